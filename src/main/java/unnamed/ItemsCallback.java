package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Receives a device list after each page: the total the server reported and every item loaded so
 * far (ItemListStore.loadItems).
 */
public interface ItemsCallback extends Function2 {
}
