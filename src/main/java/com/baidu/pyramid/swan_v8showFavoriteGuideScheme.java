/*
 * Holds one JSON-formatted constant describing showFavoriteGuide, sent to
 * _naSwan._naFavorite.showFavoriteGuide.
 */
package com.baidu.pyramid;

public class swan_v8showFavoriteGuideScheme {

    /**
     * Instead of a plain type string, the type argument's value is an object with a oneOf array of
     * the three strings bar, bar-autohide and tip.
     */
    public final static String schemeDescription = "{\"args\":[{\"name\":\"type\",\"value\":" +
            "{\"oneOf\":[\"bar\",\"bar-autohide\",\"tip\"]}},"+
            "{\"name\":\"cb\",\"value\":\"string\"}]," +
            "\"path\":\"/showFavoriteGuide\"," +
            "\"method\":\"_naSwan._naFavorite.showFavoriteGuide\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"showFavoriteGuide\"," +
            "\"invoke\":\"swan.method.jsonString\"}";

    public swan_v8showFavoriteGuideScheme() {
    }
}
