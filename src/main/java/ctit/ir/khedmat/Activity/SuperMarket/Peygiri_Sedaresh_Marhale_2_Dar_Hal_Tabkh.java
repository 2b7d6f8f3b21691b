package ctit.ir.khedmat.Activity.SuperMarket;

/**
 * Second order-tracking step of the supermarket: the food delivery's step 2, which shows the same
 * tracking steps.
 */
public class Peygiri_Sedaresh_Marhale_2_Dar_Hal_Tabkh extends ctit.ir.khedmat.Activity.FoodDelivery.Peygiri_Sedaresh_Marhale_2_Dar_Hal_Tabkh {
}
