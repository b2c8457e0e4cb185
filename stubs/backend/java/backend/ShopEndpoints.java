package backend;

/** Backend endpoints of the shop area (see Backend's header for how to add them). */
class ShopEndpoints {
    static void register(Backend b) {
    }
}
