/*
 * Holds image locations for the main picture, the bonus and the screenshots. getScreens returns
 * the stored array itself, so callers share it.
 */
package ni.tese.neot;

class Images {

    private String Main;
    private String[] Screens;
    private String Bonus;

    public String getMain() {
        return Main;
    }

    public String getBonus() {
        return Bonus;
    }

    public String[] getScreens() {
        return Screens;
    }
}
