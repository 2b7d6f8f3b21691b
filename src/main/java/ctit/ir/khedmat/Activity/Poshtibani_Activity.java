/*
 * Supplies a title; every behaviour of this screen is inherited from Simple_Page.
 */
package ctit.ir.khedmat.Activity;

/**
 * Support: the header alone (see Simple_Page).
 */
public class Poshtibani_Activity extends Simple_Page {

    public Poshtibani_Activity() {
        super("پشتیبانی");
    }
}
