/*
 * Base address that in-game page names are appended to.
 */
package com.eltator.gamesdk.net.service;

public class BaseService {
    // 游戏服务器的游戏内h5页面；这里没有服务器，指向本机
    public static final String INGAME = "http://localhost/ingame/";
}
