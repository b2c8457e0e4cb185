package backend;

/** Backend endpoints of the chat and friends' circle area (see Backend's header for how to add them). */
class ChatEndpoints {
    static void register(Backend b) {
    }
}
