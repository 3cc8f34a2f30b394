/*
 * Root object that loadSettings hands to each activity callback. The nested AdMob, Links and
 * Images objects come back through getAd, getLinks and getImages, each null if unset.
 */
package ni.tese.neot;

class Settings {

    private String Email;
    private String Metrika;
    private AdMob AdMob;
    private Links Links;
    private Images Images;

    public String getEmail() {
        return Email;
    }

    public String getMetrika() {
        return Metrika;
    }

    public AdMob getAd() {
        return AdMob;
    }

    public Links getLinks() {
        return Links;
    }

    public Images getImages() {
        return Images;
    }
}
