/*
 * Single-method callback an implementer uses to apply its closed-drawer title.
 */
package co.renmetor.interfaces;

public interface DrawerToggle {
    void setDrawerClosedTitle();
}
