/*
 * Holds map, unzip, bonus and policy link strings. ShareActivity passes getMap and getUnzip to
 * showLinksDialog.
 */
package ni.tese.neot;

class Links {
    private String Map;
    private String Unzip;
    private String Bonus;
    private String Policy;

    public String getMap() {
        return Map;
    }

    public String getBonus() {
        return Bonus;
    }

    public String getPolicy() {
        return Policy;
    }

    public String getUnzip() {
        return Unzip;
    }
}
