/*
 * Holds ad unit identifiers. getId, getBanner, getInterstetial and getReward each return their
 * field unchanged, or null if it was never set.
 */
package ni.tese.neot;

class AdMob {

    private String Id;
    private String Banner;
    private String Interstetial;
    private String Reward;

    public String getId() {return Id;}

    public String getBanner() {
        return Banner;
    }

    public String getInterstetial() {
        return Interstetial;
    }

    public String getReward() {
        return Reward;
    }
}
