package ctit.ir.khedmat.Models.Super_Market_Model;

/**
 * A new product of the grid list; the code only names the type.
 */
public class NewProductsModel {
}
