package com.valtaza.irremote.lib.net;

/**
 * The envelope of every remoteCtrl answer: the data, or a message saying why there is none.
 */
public class BaseApiRet<T> {
    public T data;
    public String message;
}
