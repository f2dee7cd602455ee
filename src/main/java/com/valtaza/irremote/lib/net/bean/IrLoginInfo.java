package com.valtaza.irremote.lib.net.bean;

/**
 * The result of IRextApi.appLogin, which asks the service nothing and carries nothing.
 */
public class IrLoginInfo {
}
