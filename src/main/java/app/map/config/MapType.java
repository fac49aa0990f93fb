package app.map.config;

/**
 * The maps the launcher knows; each constant is named as the Dart side names it.
 */
public enum MapType {
    google,
    googleGo,
    amap,
    baidu,
    waze,
    yandexMaps,
    yandexNavi,
    citymapper,
    mapswithme,
    osmand,
    osmandplus,
    doubleGis,
    tencent,
    here,
    petal,
    tomtomgo,
    tomtomgofleet,
    copilot,
    sygicTruck,
    flitsmeister,
    truckmeister,
    naver,
    kakao,
    tmap,
    mapyCz,
    mappls
}
