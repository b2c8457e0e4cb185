package backend;

/** Backend endpoints of the order area (see Backend's header for how to add them). */
class OrderEndpoints {
    static void register(Backend b) {
    }
}
