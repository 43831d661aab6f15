package bookmarks;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A bookmarked name, a row of the BookmarkModel table. origin is the key of the list it came from
 * ("boy", "girl", "ALLAH", "Prophet", "allProphets" or "familyOfProphet"); originText is the
 * Arabic, empty for the boy and girl lists.
 */
@Entity(tableName = "BookmarkModel")
public final class Bookmark {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public final String name;
    public final String meaning;
    public final String originText;
    public final String origin;

    public Bookmark(String name, String meaning, String originText, String origin) {
        this.name = name;
        this.meaning = meaning;
        this.originText = originText;
        this.origin = origin;
    }
}
