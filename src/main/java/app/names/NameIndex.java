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

/**
 * Groups names from a JSON asset into 26 buckets, one per letter A to Z, chosen by the first
 * character of each name. The buckets are instance fields, so they outlive a buildIndex call and
 * are shared with the list it returns.
 */
public final class NameIndex {
    /**
     * 0 selects newMale.json in buildIndex; any other value selects newFemale.json.
     */
    public final int kind;
    /**
     * Each bucket holds the names whose lowercased first character is the matching letter. Entries
     * are added only by buildIndex through NameBucketFiller.addName.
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
     * Stores the kind and starts every bucket empty.
     */
    public NameIndex(int i) {
        this.kind = i;
        // Both branches create the same 26 empty lists. Kind affects only which asset buildIndex
        // reads.
        switch (i) {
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
     * Reads the asset for this kind, files every name into its letter bucket and returns 26
     * NameEntry items in order from A to Z. Each item wraps the bucket list itself, not a copy.
     * Because the buckets persist on the instance, calling this twice on one index appends every
     * name a second time. JSON errors propagate as JSONException, and a name that lands in no
     * bucket is skipped silently.
     */
    public final ArrayList buildIndex(MainActivity mainActivity) throws JSONException {
        switch (this.kind) {
            case 0:
                // The asset must hold a top-level JSON array; anything else makes the JSONArray
                // constructor throw.
                JSONArray jSONArray2 = new JSONArray(AssetReader.readAsset(mainActivity, "newMale.json"));
                int length = jSONArray2.length();
                int i16 = 0;
                while (i16 < length) {
                    // Every element must be an object with string fields "name" and "meaning". A
                    // non-object element or a missing field throws JSONException, which stops the
                    // whole build with no partial result returned.
                    JSONObject jSONObject2 = jSONArray2.getJSONObject(i16);
                    String string = jSONObject2.getString("name");
                    String string2 = jSONObject2.getString("meaning");
                    Intrinsics.checkNotNull(string);
                    Intrinsics.checkNotNull(string2);
                    // Lowercasing uses the root locale, so the letter used for
                    // bucketing follows that locale's case rules.
                    Locale locale = Locale.ROOT;
                    String lowerCase = string.toLowerCase(locale);
                    Intrinsics.checkNotNull(lowerCase, "toLowerCase(...)");
                    // Only the first character decides the bucket. For example, "Omar" lowercases
                    // to "omar", gives 'o', and lands in namesStartingO under entry "O". An empty
                    // name makes index 0 throw ArrayIndexOutOfBoundsException and ends the build.
                    char c = lowerCase.toCharArray()[0];
                    // Letters a to d match here; every other character falls to the nested switch
                    // below. The split does not change the result, since each letter still maps to
                    // exactly one bucket.
                    switch (c) {
                        case 'a':
                            NameBucketFiller.addName(string, string2, "", this.namesStartingA);
                            break;
                        case 'b':
                            NameBucketFiller.addName(string, string2, "", this.namesStartingB);
                            break;
                        case 'c':
                            NameBucketFiller.addName(string, string2, "", this.namesStartingC);
                            break;
                        case 'd':
                            NameBucketFiller.addName(string, string2, "", this.namesStartingD);
                            break;
                        // Letters e to z match in this inner switch. A first character matched by
                        // neither switch, such as a digit, an accented letter or punctuation, adds
                        // the name nowhere.
                        default:
                            switch (c) {
                                case 'e':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingE);
                                    break;
                                case 'f':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingF);
                                    break;
                                case 'g':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingG);
                                    break;
                                case 'h':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingH);
                                    break;
                                case 'i':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingI);
                                    break;
                                case 'j':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingJ);
                                    break;
                                case 'k':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingK);
                                    break;
                                case 'l':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingL);
                                    break;
                                case 'm':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingM);
                                    break;
                                case 'n':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingN);
                                    break;
                                case 'o':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingO);
                                    break;
                                case 'p':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingP);
                                    break;
                                case 'q':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingQ);
                                    break;
                                case 'r':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingR);
                                    break;
                                case 's':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingS);
                                    break;
                                case 't':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingT);
                                    break;
                                case 'u':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingU);
                                    break;
                                case 'v':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingV);
                                    break;
                                case 'w':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingW);
                                    break;
                                case 'x':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingX);
                                    break;
                                case 'y':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingY);
                                    break;
                                case 'z':
                                    NameBucketFiller.addName(string, string2, "", this.namesStartingZ);
                                    break;
                            }
                    }
                    i16++;
                }
                // All 26 letters are always returned, in alphabetical order, including letters
                // whose bucket stayed empty. Callers can rely on a fixed size of 26.
                ArrayList arrayList4 = new ArrayList();
                arrayList4.add(new NameEntry("A", this.namesStartingA));
                arrayList4.add(new NameEntry("B", this.namesStartingB));
                arrayList4.add(new NameEntry("C", this.namesStartingC));
                arrayList4.add(new NameEntry("D", this.namesStartingD));
                arrayList4.add(new NameEntry("E", this.namesStartingE));
                arrayList4.add(new NameEntry("F", this.namesStartingF));
                arrayList4.add(new NameEntry("G", this.namesStartingG));
                arrayList4.add(new NameEntry("H", this.namesStartingH));
                arrayList4.add(new NameEntry("I", this.namesStartingI));
                arrayList4.add(new NameEntry("J", this.namesStartingJ));
                arrayList4.add(new NameEntry("K", this.namesStartingK));
                arrayList4.add(new NameEntry("L", this.namesStartingL));
                arrayList4.add(new NameEntry("M", this.namesStartingM));
                arrayList4.add(new NameEntry("N", this.namesStartingN));
                arrayList4.add(new NameEntry("O", this.namesStartingO));
                arrayList4.add(new NameEntry("P", this.namesStartingP));
                arrayList4.add(new NameEntry("Q", this.namesStartingQ));
                arrayList4.add(new NameEntry("R", this.namesStartingR));
                arrayList4.add(new NameEntry("S", this.namesStartingS));
                arrayList4.add(new NameEntry("T", this.namesStartingT));
                arrayList4.add(new NameEntry("U", this.namesStartingU));
                arrayList4.add(new NameEntry("V", this.namesStartingV));
                arrayList4.add(new NameEntry("W", this.namesStartingW));
                arrayList4.add(new NameEntry("X", this.namesStartingX));
                arrayList4.add(new NameEntry("Y", this.namesStartingY));
                arrayList4.add(new NameEntry("Z", this.namesStartingZ));
                return arrayList4;
            // Every kind other than 0 reads the female asset, so an unexpected kind value still
            // yields a result instead of failing.
            default:
                // This asset follows the same layout as newMale.json: a top-level array of objects
                // with "name" and "meaning".
                JSONArray jSONArray3 = new JSONArray(AssetReader.readAsset(mainActivity, "newFemale.json"));
                int length2 = jSONArray3.length();
                int i17 = 0;
                while (i17 < length2) {
                    // A non-object element or a missing "name" or "meaning" field throws
                    // JSONException and aborts the build.
                    JSONObject jSONObject3 = jSONArray3.getJSONObject(i17);
                    String string3 = jSONObject3.getString("name");
                    String string4 = jSONObject3.getString("meaning");
                    Intrinsics.checkNotNull(string3);
                    Intrinsics.checkNotNull(string4);
                    Locale locale2 = Locale.ROOT;
                    // The root locale decides the lowercase form, as in the male branch, so
                    // bucketing is the same in every device locale.
                    String lowerCase2 = string3.toLowerCase(locale2);
                    Intrinsics.checkNotNull(lowerCase2, "toLowerCase(...)");
                    // The first character picks the bucket. For example, "Zara" becomes "zara",
                    // gives 'z', and is filed under "Z". An empty name throws here.
                    char c2 = lowerCase2.toCharArray()[0];
                    // Same two-level letter match as the male branch: a to d here, e to z in the
                    // inner switch.
                    switch (c2) {
                        case 'a':
                            NameBucketFiller.addName(string3, string4, "", this.namesStartingA);
                            break;
                        case 'b':
                            NameBucketFiller.addName(string3, string4, "", this.namesStartingB);
                            break;
                        case 'c':
                            NameBucketFiller.addName(string3, string4, "", this.namesStartingC);
                            break;
                        case 'd':
                            NameBucketFiller.addName(string3, string4, "", this.namesStartingD);
                            break;
                        // Characters outside a to z match no case, and the name is not added to
                        // any bucket.
                        default:
                            switch (c2) {
                                case 'e':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingE);
                                    break;
                                case 'f':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingF);
                                    break;
                                case 'g':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingG);
                                    break;
                                case 'h':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingH);
                                    break;
                                case 'i':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingI);
                                    break;
                                case 'j':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingJ);
                                    break;
                                case 'k':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingK);
                                    break;
                                case 'l':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingL);
                                    break;
                                case 'm':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingM);
                                    break;
                                case 'n':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingN);
                                    break;
                                case 'o':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingO);
                                    break;
                                case 'p':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingP);
                                    break;
                                case 'q':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingQ);
                                    break;
                                case 'r':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingR);
                                    break;
                                case 's':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingS);
                                    break;
                                case 't':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingT);
                                    break;
                                case 'u':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingU);
                                    break;
                                case 'v':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingV);
                                    break;
                                case 'w':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingW);
                                    break;
                                case 'x':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingX);
                                    break;
                                case 'y':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingY);
                                    break;
                                case 'z':
                                    NameBucketFiller.addName(string3, string4, "", this.namesStartingZ);
                                    break;
                            }
                    }
                    i17++;
                }
                // The result always has 26 entries, A to Z, each wrapping the live bucket list,
                // even when the bucket is empty.
                ArrayList arrayList5 = new ArrayList();
                arrayList5.add(new NameEntry("A", this.namesStartingA));
                arrayList5.add(new NameEntry("B", this.namesStartingB));
                arrayList5.add(new NameEntry("C", this.namesStartingC));
                arrayList5.add(new NameEntry("D", this.namesStartingD));
                arrayList5.add(new NameEntry("E", this.namesStartingE));
                arrayList5.add(new NameEntry("F", this.namesStartingF));
                arrayList5.add(new NameEntry("G", this.namesStartingG));
                arrayList5.add(new NameEntry("H", this.namesStartingH));
                arrayList5.add(new NameEntry("I", this.namesStartingI));
                arrayList5.add(new NameEntry("J", this.namesStartingJ));
                arrayList5.add(new NameEntry("K", this.namesStartingK));
                arrayList5.add(new NameEntry("L", this.namesStartingL));
                arrayList5.add(new NameEntry("M", this.namesStartingM));
                arrayList5.add(new NameEntry("N", this.namesStartingN));
                arrayList5.add(new NameEntry("O", this.namesStartingO));
                arrayList5.add(new NameEntry("P", this.namesStartingP));
                arrayList5.add(new NameEntry("Q", this.namesStartingQ));
                arrayList5.add(new NameEntry("R", this.namesStartingR));
                arrayList5.add(new NameEntry("S", this.namesStartingS));
                arrayList5.add(new NameEntry("T", this.namesStartingT));
                arrayList5.add(new NameEntry("U", this.namesStartingU));
                arrayList5.add(new NameEntry("V", this.namesStartingV));
                arrayList5.add(new NameEntry("W", this.namesStartingW));
                arrayList5.add(new NameEntry("X", this.namesStartingX));
                arrayList5.add(new NameEntry("Y", this.namesStartingY));
                arrayList5.add(new NameEntry("Z", this.namesStartingZ));
                return arrayList5;
        }
    }
}
