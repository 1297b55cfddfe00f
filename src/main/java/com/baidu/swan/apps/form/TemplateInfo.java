/*
 * Holds one message template's id, display title and an accepted flag; the two-argument
 * constructor sets accepted to false.
 */
package com.baidu.swan.apps.form;

public final class TemplateInfo {
    public String templateId;
    public String templateTitle;
    public boolean accepted;

    public TemplateInfo(String templateId, String templateTitle) {
        this.templateId = templateId;
        this.templateTitle = templateTitle;
        this.accepted = false;
    }

    public TemplateInfo(String templateId, String templateTitle, boolean accepted) {
        this.templateId = templateId;
        this.templateTitle = templateTitle;
        this.accepted = accepted;
    }
}
