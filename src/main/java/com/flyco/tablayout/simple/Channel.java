/*
 * Tab channel value with equality over index id, template id, page id and title text.
 */
package com.flyco.tablayout.simple;

public class Channel {

    public int indexId;
    public long templateId;
    public long appPageId;
    public String title;

    @Override
    public boolean equals(Object obj) {
        if (this==obj) return true;

        return obj != null && getClass() == obj.getClass() &&
                indexId== ((Channel)obj).indexId &&
                templateId== ((Channel)obj).templateId &&
                appPageId== ((Channel)obj).appPageId &&
                title.contentEquals(((Channel)obj).title);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash: each long is folded to an int by XOR of its high and low 32
        // bits, e.g. templateId 2^32+1 gives 1^1 = 0; a null title adds 0.
        int result = indexId;
        result = 31 * result + (int) (templateId ^ (templateId >>> 32));
        result = 31 * result + (int) (appPageId ^ (appPageId >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

}
