/*
 * Holds one picture tag's URL and the string that replaces it in rich text: "[PicN]" for index N,
 * followed by a fixed label. getPlaceholderLength gives only the tag part, e.g. 6 for "[Pic3]",
 * which RichTextHelper uses to put the icon over the tag and color the label after it. Equality
 * compares placeholder strings only.
 */
package app.ui.richtext;

public class PicPlaceholder {

    private String url;
    private int index;
    private String text;
    private String placeholder;
    private String label = "查看图片";
    private String tag = "";

    public PicPlaceholder(int idx, String url, String text){
        this.index = idx;
        this.url = url;
        this.text = text;
        this.placeholder = makePlaceholder(idx);
    }

    private String makePlaceholder(int index){
        tag = "[Pic" + String.valueOf(index)+ "]";
        return tag + label;
    }

    public String getUrl(){
        return this.url;
    }

    public int getPlaceholderLength(){
        return tag.length();
    }

    public String getPlaceholder(){
        return this.placeholder;
    }

    @Override
    public boolean equals(Object obj) {
        return ((PicPlaceholder)obj).placeholder.equals(this.placeholder);
    }
}
