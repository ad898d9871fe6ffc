/*
 * Holds subscribed product names, city names as plain strings, and city data as structured city
 * entries.
 */
package com.talvovan.network.resp.market;

import java.util.List;

public class Api_MARKET_AppSubscribeInfoResult {

    public List<String> productNames;//客户订阅的品名

    public List<String> cityNamesOld;//旧的城市数据

    public List<Api_MARKET_CityParam> cityNames;//城市数据
}
