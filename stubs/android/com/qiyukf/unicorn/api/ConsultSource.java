// Stand-in for Qiyu's consult source: where a chat was opened from, with its quick entries.
package com.qiyukf.unicorn.api;

import java.util.List;

public class ConsultSource {
    private final String uri;
    private final String title;
    private final String custom;
    public List<QuickEntry> quickEntryList;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
