/*
 * Keeps PasmandId, one mutable static int shared process-wide, starting at 0.
 */
package ctit.ir.khedmat.Public;

public class PublicClass {
    public static int PasmandId = 0;
}
