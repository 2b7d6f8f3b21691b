/*
 * Only supplies the title; layout, font and back button come from Simple_Page.
 */
package ctit.ir.khedmat.Activity;

/**
 * Credit top-up: the header alone (see Simple_Page).
 */
public class Afzayesh_Etebar extends Simple_Page {

    public Afzayesh_Etebar() {
        super("افزایش اعتبار");
    }
}
