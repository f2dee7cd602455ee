/*
 * Gson type token that keeps List<MyDebugBean> for parsing the saved UDP server list.
 */
package app.ast.utils;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyDebugBean;

import java.util.List;

class UdpServerListToken extends TypeToken<List<MyDebugBean>> {
}
