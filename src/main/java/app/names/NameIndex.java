/*
 * Loads a bundled JSON array of names with their meanings and groups them by first letter into 26
 * lists, one for each letter A to Z. The constructor records the kind and creates the empty lists.
 * buildIndex then reads the male file for kind 0, or the female file for any other kind. It sorts
 * each entry into a list by its lowercased first character and returns the 26 lists wrapped in
 * NameEntry objects in alphabetical order. The lists are fields, so every call to buildIndex fills
 * the same instances.
 */
package app.names;

import app.assets.AssetReader;
import app.model.NameEntry;
import app.support.NameBucketFiller;
import kotlin.jvm.internal.Intrinsics;

import com.misavan.islamic.muslimnames.MainActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NameIndex {
    /**
     * Chooses the asset in buildIndex: 0 selects the male file, and every other value, including
     * 1, selects the female file.
     */
    public final int kind;
    /**
     * Each of the 26 lists, from namesStartingA to namesStartingZ, is filled by buildIndex through
     * NameBucketFiller.addName with entries whose lowercased name starts with that letter, and is
     * then handed out in the NameEntry for that letter.
     */
    public final ArrayList namesStartingA;
    public final ArrayList namesStartingB;
    public final ArrayList namesStartingC;
    public final ArrayList namesStartingD;
    public final ArrayList namesStartingE;
    public final ArrayList namesStartingF;
    public final ArrayList namesStartingG;
    public final ArrayList namesStartingH;
    public final ArrayList namesStartingI;
    public final ArrayList namesStartingJ;
    public final ArrayList namesStartingK;
    public final ArrayList namesStartingL;
    public final ArrayList namesStartingM;
    public final ArrayList namesStartingN;
    public final ArrayList namesStartingO;
    public final ArrayList namesStartingP;
    public final ArrayList namesStartingQ;
    public final ArrayList namesStartingR;
    public final ArrayList namesStartingS;
    public final ArrayList namesStartingT;
    public final ArrayList namesStartingU;
    public final ArrayList namesStartingV;
    public final ArrayList namesStartingW;
    public final ArrayList namesStartingX;
    public final ArrayList namesStartingY;
    public final ArrayList namesStartingZ;

    /**
     * Only creates empty lists; no asset is read until buildIndex runs.
     */
    public NameIndex(int kind) {
        this.kind = kind;
        // Case 1 and the default do the same work, so every kind, including 0, starts with 26 new
        // empty lists.
        switch (kind) {
            case 1:
                this.namesStartingA = new ArrayList();
                this.namesStartingB = new ArrayList();
                this.namesStartingC = new ArrayList();
                this.namesStartingD = new ArrayList();
                this.namesStartingE = new ArrayList();
                this.namesStartingF = new ArrayList();
                this.namesStartingG = new ArrayList();
                this.namesStartingH = new ArrayList();
                this.namesStartingI = new ArrayList();
                this.namesStartingJ = new ArrayList();
                this.namesStartingK = new ArrayList();
                this.namesStartingL = new ArrayList();
                this.namesStartingM = new ArrayList();
                this.namesStartingN = new ArrayList();
                this.namesStartingO = new ArrayList();
                this.namesStartingP = new ArrayList();
                this.namesStartingQ = new ArrayList();
                this.namesStartingR = new ArrayList();
                this.namesStartingS = new ArrayList();
                this.namesStartingT = new ArrayList();
                this.namesStartingU = new ArrayList();
                this.namesStartingV = new ArrayList();
                this.namesStartingW = new ArrayList();
                this.namesStartingX = new ArrayList();
                this.namesStartingY = new ArrayList();
                this.namesStartingZ = new ArrayList();
                return;
            default:
                this.namesStartingA = new ArrayList();
                this.namesStartingB = new ArrayList();
                this.namesStartingC = new ArrayList();
                this.namesStartingD = new ArrayList();
                this.namesStartingE = new ArrayList();
                this.namesStartingF = new ArrayList();
                this.namesStartingG = new ArrayList();
                this.namesStartingH = new ArrayList();
                this.namesStartingI = new ArrayList();
                this.namesStartingJ = new ArrayList();
                this.namesStartingK = new ArrayList();
                this.namesStartingL = new ArrayList();
                this.namesStartingM = new ArrayList();
                this.namesStartingN = new ArrayList();
                this.namesStartingO = new ArrayList();
                this.namesStartingP = new ArrayList();
                this.namesStartingQ = new ArrayList();
                this.namesStartingR = new ArrayList();
                this.namesStartingS = new ArrayList();
                this.namesStartingT = new ArrayList();
                this.namesStartingU = new ArrayList();
                this.namesStartingV = new ArrayList();
                this.namesStartingW = new ArrayList();
                this.namesStartingX = new ArrayList();
                this.namesStartingY = new ArrayList();
                this.namesStartingZ = new ArrayList();
                return;
        }
    }

    /**
     * Returns 26 NameEntry items labelled "A" through "Z" in that order, whether or not a letter
     * received any names. Nothing clears the lists first, so a second call on the same instance
     * runs against the lists the first call filled. It fails with JSONException if the asset is
     * not a JSON array or if an entry lacks a name or meaning key.
     */
    public final ArrayList buildIndex(MainActivity mainActivity) throws JSONException {
        switch (this.kind) {
            case 0:
                // Kind 0 takes this branch. new JSONArray parses the whole text before any name is
                // sorted, so a parse error leaves every list unchanged.
                JSONArray maleNames = new JSONArray(AssetReader.readAsset(mainActivity, "newMale.json"));
                int maleCount = maleNames.length();
                int maleIndex = 0;
                // Walks the entries by index from 0 to maleCount - 1. An array with 0 entries
                // skips the loop, and the method still returns all 26 letter groups.
                while (maleIndex < maleCount) {
                    // getJSONObject throws JSONException if an element is not an object, for
                    // example a bare string in the array.
                    JSONObject entry = maleNames.getJSONObject(maleIndex);
                    // Both values must be present. getString throws JSONException for a missing
                    // key, which ends the method and leaves the names already sorted in their
                    // lists.
                    String name = entry.getString("name");
                    String meaning = entry.getString("meaning");
                    // Kotlin null checks: if either value is null, the method stops with a
                    // NullPointerException.
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(meaning);
                    // Lowercasing uses the root locale, so the letter used for
                    // bucketing follows that locale's case rules.
                    Locale locale = Locale.ROOT;
                    // Lowercasing matters because the switch lists only lowercase letters; without
                    // it "Ali" would give 'A' and match no case.
                    String lowerCase = name.toLowerCase(locale);
                    Intrinsics.checkNotNull(lowerCase, "toLowerCase(...)");
                    // Only the first character of the lowercased name is used. An empty name has
                    // no index 0, so toCharArray()[0] throws ArrayIndexOutOfBoundsException.
                    char c = lowerCase.toCharArray()[0];
                    // The outer switch handles a to d and sends every other character to the inner
                    // switch, which handles e to z. Example: "Bilal" lowers to "bilal", c is 'b',
                    // and the entry lands in namesStartingB. "Hamza" gives 'h', falls to the
                    // default, and the inner switch puts it in namesStartingH.
                    switch (c) {
                        case 'a':
                            // The name is stored in its original case; the lowercased copy is used
                            // only to choose the list.
                            NameBucketFiller.addName(name, meaning, "", this.namesStartingA);
                            break;
                        case 'b':
                            NameBucketFiller.addName(name, meaning, "", this.namesStartingB);
                            break;
                        case 'c':
                            NameBucketFiller.addName(name, meaning, "", this.namesStartingC);
                            break;
                        case 'd':
                            NameBucketFiller.addName(name, meaning, "", this.namesStartingD);
                            break;
                        // Passes the remaining characters to a second switch rather than listing
                        // all 26 letters in one; each letter still maps to exactly one list.
                        default:
                            // This inner switch has no default. A first character outside a to z,
                            // such as a digit, an apostrophe, a space or an accented letter like
                            // 'é', matches nothing, and the entry is dropped without error.
                            switch (c) {
                                case 'e':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingE);
                                    break;
                                case 'f':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingF);
                                    break;
                                case 'g':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingG);
                                    break;
                                case 'h':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingH);
                                    break;
                                case 'i':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingI);
                                    break;
                                case 'j':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingJ);
                                    break;
                                case 'k':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingK);
                                    break;
                                case 'l':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingL);
                                    break;
                                case 'm':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingM);
                                    break;
                                case 'n':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingN);
                                    break;
                                case 'o':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingO);
                                    break;
                                case 'p':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingP);
                                    break;
                                case 'q':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingQ);
                                    break;
                                case 'r':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingR);
                                    break;
                                case 's':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingS);
                                    break;
                                case 't':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingT);
                                    break;
                                case 'u':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingU);
                                    break;
                                case 'v':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingV);
                                    break;
                                case 'w':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingW);
                                    break;
                                case 'x':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingX);
                                    break;
                                case 'y':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingY);
                                    break;
                                case 'z':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingZ);
                                    break;
                            }
                    }
                    // Advances on every path, including dropped entries, so each array element is
                    // visited once.
                    maleIndex++;
                }
                // The result list is built after the loop, so each NameEntry pairs a capital
                // letter label with that letter's list field.
                ArrayList maleEntries = new ArrayList();
                maleEntries.add(new NameEntry("A", this.namesStartingA));
                maleEntries.add(new NameEntry("B", this.namesStartingB));
                maleEntries.add(new NameEntry("C", this.namesStartingC));
                maleEntries.add(new NameEntry("D", this.namesStartingD));
                maleEntries.add(new NameEntry("E", this.namesStartingE));
                maleEntries.add(new NameEntry("F", this.namesStartingF));
                maleEntries.add(new NameEntry("G", this.namesStartingG));
                maleEntries.add(new NameEntry("H", this.namesStartingH));
                maleEntries.add(new NameEntry("I", this.namesStartingI));
                maleEntries.add(new NameEntry("J", this.namesStartingJ));
                maleEntries.add(new NameEntry("K", this.namesStartingK));
                maleEntries.add(new NameEntry("L", this.namesStartingL));
                maleEntries.add(new NameEntry("M", this.namesStartingM));
                maleEntries.add(new NameEntry("N", this.namesStartingN));
                maleEntries.add(new NameEntry("O", this.namesStartingO));
                maleEntries.add(new NameEntry("P", this.namesStartingP));
                maleEntries.add(new NameEntry("Q", this.namesStartingQ));
                maleEntries.add(new NameEntry("R", this.namesStartingR));
                maleEntries.add(new NameEntry("S", this.namesStartingS));
                maleEntries.add(new NameEntry("T", this.namesStartingT));
                maleEntries.add(new NameEntry("U", this.namesStartingU));
                maleEntries.add(new NameEntry("V", this.namesStartingV));
                maleEntries.add(new NameEntry("W", this.namesStartingW));
                maleEntries.add(new NameEntry("X", this.namesStartingX));
                maleEntries.add(new NameEntry("Y", this.namesStartingY));
                maleEntries.add(new NameEntry("Z", this.namesStartingZ));
                // Z is added last, so index 0 holds "A" and index 25 holds "Z" in the returned
                // list.
                return maleEntries;
            // Every kind other than 0 lands here and runs the same steps as the male branch, using
            // the female asset.
            default:
                // Parsed in full before the loop, so a malformed file fails before any list
                // changes.
                JSONArray femaleNames = new JSONArray(AssetReader.readAsset(mainActivity, "newFemale.json"));
                int femaleCount = femaleNames.length();
                int femaleIndex = 0;
                // Visits indices 0 through femaleCount - 1, once each.
                while (femaleIndex < femaleCount) {
                    // An element that is not a JSON object throws JSONException here.
                    JSONObject entry = femaleNames.getJSONObject(femaleIndex);
                    // A missing name or meaning key throws JSONException, ending the method with
                    // earlier entries already placed.
                    String name = entry.getString("name");
                    String meaning = entry.getString("meaning");
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(meaning);
                    Locale locale = Locale.ROOT;
                    // The root locale decides the lowercase form, as in the male branch, so
                    // bucketing is the same in every device locale.
                    String lowerCase = name.toLowerCase(locale);
                    Intrinsics.checkNotNull(lowerCase, "toLowerCase(...)");
                    // An empty name throws here, as in the male branch, before any list is touched
                    // for it.
                    char c = lowerCase.toCharArray()[0];
                    // Same two-level lookup: "Noor" lowers to "noor", misses a to d, and the inner
                    // switch places it in namesStartingN.
                    switch (c) {
                        case 'a':
                            NameBucketFiller.addName(name, meaning, "", this.namesStartingA);
                            break;
                        case 'b':
                            NameBucketFiller.addName(name, meaning, "", this.namesStartingB);
                            break;
                        case 'c':
                            NameBucketFiller.addName(name, meaning, "", this.namesStartingC);
                            break;
                        case 'd':
                            NameBucketFiller.addName(name, meaning, "", this.namesStartingD);
                            break;
                        default:
                            // No default here either, so names starting outside a to z are
                            // skipped.
                            switch (c) {
                                case 'e':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingE);
                                    break;
                                case 'f':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingF);
                                    break;
                                case 'g':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingG);
                                    break;
                                case 'h':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingH);
                                    break;
                                case 'i':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingI);
                                    break;
                                case 'j':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingJ);
                                    break;
                                case 'k':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingK);
                                    break;
                                case 'l':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingL);
                                    break;
                                case 'm':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingM);
                                    break;
                                case 'n':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingN);
                                    break;
                                case 'o':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingO);
                                    break;
                                case 'p':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingP);
                                    break;
                                case 'q':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingQ);
                                    break;
                                case 'r':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingR);
                                    break;
                                case 's':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingS);
                                    break;
                                case 't':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingT);
                                    break;
                                case 'u':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingU);
                                    break;
                                case 'v':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingV);
                                    break;
                                case 'w':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingW);
                                    break;
                                case 'x':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingX);
                                    break;
                                case 'y':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingY);
                                    break;
                                case 'z':
                                    NameBucketFiller.addName(name, meaning, "", this.namesStartingZ);
                                    break;
                            }
                    }
                    // Moves to the next element whether or not the entry found a list.
                    femaleIndex++;
                }
                // Wraps the same 26 fields as the male branch, so both kinds have the same labels
                // in the same order.
                ArrayList femaleEntries = new ArrayList();
                femaleEntries.add(new NameEntry("A", this.namesStartingA));
                femaleEntries.add(new NameEntry("B", this.namesStartingB));
                femaleEntries.add(new NameEntry("C", this.namesStartingC));
                femaleEntries.add(new NameEntry("D", this.namesStartingD));
                femaleEntries.add(new NameEntry("E", this.namesStartingE));
                femaleEntries.add(new NameEntry("F", this.namesStartingF));
                femaleEntries.add(new NameEntry("G", this.namesStartingG));
                femaleEntries.add(new NameEntry("H", this.namesStartingH));
                femaleEntries.add(new NameEntry("I", this.namesStartingI));
                femaleEntries.add(new NameEntry("J", this.namesStartingJ));
                femaleEntries.add(new NameEntry("K", this.namesStartingK));
                femaleEntries.add(new NameEntry("L", this.namesStartingL));
                femaleEntries.add(new NameEntry("M", this.namesStartingM));
                femaleEntries.add(new NameEntry("N", this.namesStartingN));
                femaleEntries.add(new NameEntry("O", this.namesStartingO));
                femaleEntries.add(new NameEntry("P", this.namesStartingP));
                femaleEntries.add(new NameEntry("Q", this.namesStartingQ));
                femaleEntries.add(new NameEntry("R", this.namesStartingR));
                femaleEntries.add(new NameEntry("S", this.namesStartingS));
                femaleEntries.add(new NameEntry("T", this.namesStartingT));
                femaleEntries.add(new NameEntry("U", this.namesStartingU));
                femaleEntries.add(new NameEntry("V", this.namesStartingV));
                femaleEntries.add(new NameEntry("W", this.namesStartingW));
                femaleEntries.add(new NameEntry("X", this.namesStartingX));
                femaleEntries.add(new NameEntry("Y", this.namesStartingY));
                femaleEntries.add(new NameEntry("Z", this.namesStartingZ));
                // The returned list holds 26 entries, one per letter, even when some letters
                // received no names.
                return femaleEntries;
        }
    }
}
