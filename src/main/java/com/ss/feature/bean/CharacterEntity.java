/*
 * Holds an id plus five strings (cid, icon, title, content, prompt) for serialization, with
 * getters only. The no-arg constructor sets every string to empty, and id keeps its default 0.
 */
package com.ss.feature.bean;

import java.io.Serializable;

public final class CharacterEntity implements Serializable {
    private final String cid;
    private final String icon;
    private final String title;
    private final String content;
    private final String prompt;
    private int id;

    public CharacterEntity() {
        cid = "";
        icon = "";
        title = "";
        content = "";
        prompt = "";
    }



    public String getCid() {
        return cid;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getTitle() {
        return title;
    }
}
