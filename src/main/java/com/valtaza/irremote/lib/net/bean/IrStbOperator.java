package com.valtaza.irremote.lib.net.bean;

import java.io.Serializable;

/**
 * A set-top-box operator of a city; its remotes are listed by city code and operator id.
 */
public class IrStbOperator extends IrBaseStatus implements Serializable {
    public String operatorName;
    public String cityCode;
    public String operatorId;
}
