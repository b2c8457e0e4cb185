package backend;

/** Backend endpoints of the mine area (see Backend's header for how to add them). */
class MineEndpoints {
    static void register(Backend b) {
    }
}
