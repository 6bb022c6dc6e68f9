/*
 * Holds one entry of a multi-type list: display strings, layout numbers and flags, with a full
 * constructor and two factories. The factories fill the strings from the shared DeviceInfo in
 * ConfigHolder, or from a fresh one when none is set, and give content a generated id. getItemType
 * turns viewType and style into the adapter's item type.
 */
package app.list;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ListItem implements MultiItemEntity  {


    public int spanSize;
    public int style;
    public int order;


    public String name;
    public String footer;
    public String hint;
    public String summary;

    public String title;

    /**
     * Together with style, this chooses the result of getItemType.
     */
    public int viewType;

    public String content;
public long timestamp;
    public boolean selected;

    public String author;
    public String coverUrl;
    public String url;
    public String icon;


    public boolean expanded;

    public ListItem(){}

    /**
     * Marks the item as style 4 and maps the device fields into author, url, coverUrl and icon.
     */
    public static ListItem createStyle4Item(int viewType){
      ListItem item=  new ListItem();
      item.viewType=viewType;
      item.style=4;
      DeviceInfo info=ConfigHolder.getInstance().config;
      // When ConfigHolder has no config, a new DeviceInfo from createConfig is used for this item
      // only, and config itself stays null.
      if (info==null){
          info= ConfigHolder.getInstance().createConfig();
      }
      item.author=info.name;
      item.url=info.version;
      item.coverUrl=info.id;
      item.icon=info.model;
item.setContent(IdGenerator.generate());
return item;
    }
    public static ListItem createStyle3Item(int viewType){
        ListItem item=  new ListItem();
        item.viewType=viewType;
        // Style 3 puts the same four device fields into name, hint, footer and summary instead.
        item.style=3;
        DeviceInfo info=ConfigHolder.getInstance().config;
        if (info==null){
            info= ConfigHolder.getInstance().createConfig();
        }
        item.name=info.name;
        item.hint=info.version;
        item.footer=info.id;
        item.summary=info.model;
        item.setContent(IdGenerator.generate());
        return item;
    }


    @Override
    public int getItemType() {
        // Only viewType 9 with style 4 gives 0. For example, createStyle4Item(9) gives 0,
        // createStyle3Item(9) gives 1, and createStyle4Item(5) gives 1, as does any other
        // viewType.
        if (viewType==9){
            if (style==4){
                return 0;
            }
            return 1;
        }
        return 1;
    }

    /**
     * Takes every field in one call. The argument order differs from the field declaration order,
     * with title first and coverUrl last.
     */
    public ListItem(String title, int spanSize, int style,
             int order,
             int viewType,
             String content, long timestamp,
             boolean expanded,
             boolean selected,
             String name,
             String summary,
             String hint,
             String footer,
             String author,
             String icon,
             String url,
             String coverUrl){
        this.title=title;
        this.spanSize=spanSize;
        this.style=style;
        this.order=order;
        this.viewType=viewType;
        this.content=content;
        this.timestamp=timestamp;
        this.expanded=expanded;
        this.selected=selected;
        this.name=name;
        this.summary=summary;
        this.hint=hint;
        this.footer=footer;
        this.author=author;
        this.icon=icon;
        this.url=url;
        this.coverUrl=coverUrl;
    }



    public int getSpanSize() {
        return spanSize;
    }

    public int getStyle() {
        return style;
    }

    public int getOrder() {
        return order;
    }

    public String getName() {
        return name;
    }

    public String getFooter() {
        return footer;
    }

    public String getHint() {
        return hint;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getViewType() {
        return viewType;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelected() {
        return selected;
    }


    public String getAuthor() {
        return author;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
