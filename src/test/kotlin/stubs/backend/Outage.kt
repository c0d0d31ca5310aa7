package stubs.backend

/** Brings the stand-in back after an outage (stop()): on the same port, with the data it held. */
fun Server.restart(): Server = Server.start(port(), store)
