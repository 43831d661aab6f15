package app.support;

import model.NameItem;

import java.util.List;

/**
 * Files one name into a letter bucket of NameIndex.
 */
public final class NameBucketFiller {

    public static void addName(String name, String meaning, String arabic, List bucket) {
        bucket.add(new NameItem(name, meaning, arabic));
    }
}
