package backend;

/** Backend endpoints of the publish a need area (see Backend's header for how to add them). */
class PublishEndpoints {
    static void register(Backend b) {
    }
}
