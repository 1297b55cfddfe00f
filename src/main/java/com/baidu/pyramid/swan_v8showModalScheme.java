/*
 * Holds one JSON-formatted constant describing showModal, which takes eight arguments ending with
 * cb.
 */
package com.baidu.pyramid;

public class swan_v8showModalScheme {

    /**
     * Static final and built only from literals, so this is a compile-time constant that javac
     * inlines into referencing classes; those classes must be recompiled after an edit.
     */
    public final static String schemeDescription = "{\"args\":[{\"name\":\"title\",\"value\":\"string\"},{\"name\":\"content\",\"value\":\"string\"},{\"name\":\"showCancel\",\"value\":\"boolean=\"},{\"name\":\"cancelText\",\"value\":\"string=\"},{\"name\":\"confirmText\",\"value\":\"string=\"},{\"name\":\"cancelColor\",\"value\":\"string=\"},{\"name\":\"confirmColor\",\"value\":\"string=\"},{\"name\":\"cb\",\"value\":\"string\"}]," +
            "\"path\":\"/showModal\"," +
            "\"method\":\"_naSwan._naInteraction.showModal\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"showModal\"," +
            "\"invoke\":\"swan.method.jsonString\"}";

    public swan_v8showModalScheme() {
    }
}
