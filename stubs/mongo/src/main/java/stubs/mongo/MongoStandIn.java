package stubs.mongo;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Stands in for a MongoDB server, which can't be had here: mongo-java-server with its in-memory
 * backend answers every command on 127.0.0.1:27017 until the process is stopped. Data lives only
 * as long as the process.
 */
public class MongoStandIn {

    public static void main(String[] args) throws InterruptedException {
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("127.0.0.1", 27017);
        System.out.println("MongoDB stand-in up on 127.0.0.1:27017");
        Thread.currentThread().join();
    }
}
