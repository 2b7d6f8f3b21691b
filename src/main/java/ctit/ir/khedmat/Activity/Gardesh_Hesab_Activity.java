/*
 * Passes its title up to Simple_Page, which sets the view and back button.
 */
package ctit.ir.khedmat.Activity;

/**
 * Account statement: the header alone (see Simple_Page).
 */
public class Gardesh_Hesab_Activity extends Simple_Page {

    public Gardesh_Hesab_Activity() {
        super("گردش حساب");
    }
}
