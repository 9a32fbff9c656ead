/*
 * Checks that GET /temperature returns only the readings of the requested uid, in the order they
 * were saved. The test runs against an in-memory mongo-java-server started inside this JVM, and
 * its address is handed to Spring before the context starts.
 */
package com.callatix.ito_backend;

import com.callatix.ito_backend.entity.Temperature;
import com.callatix.ito_backend.repositry.TemperatureRepository;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.net.InetSocketAddress;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * GET /temperature against mongo-java-server, started in this JVM on a free port.
 */
@SpringBootTest
@AutoConfigureMockMvc
class TemperatureControllerTests {
    /**
     * Static, so the server exists before Spring reads the dynamic properties, and one server
     * serves every test of the class.
     */
    private static final MongoServer MONGO = new MongoServer(new MemoryBackend());

    @DynamicPropertySource
    static void mongoProperties(DynamicPropertyRegistry registry) {
        // bind() with no arguments picks a free local port and returns the bound address. The
        // registry then points Spring Data MongoDB at that host and port, overriding any
        // configured values.
        InetSocketAddress address = MONGO.bind();
        registry.add("spring.data.mongodb.host", address::getHostString);
        registry.add("spring.data.mongodb.port", address::getPort);
    }

    @Autowired
    private MockMvc mvc;
    @Autowired
    private TemperatureRepository temperatureRepository;

    /**
     * Each reading is stamped with the current time, so readings differ only in uid and value.
     */
    private void save(String uid, double value) {
        Temperature temperature = new Temperature();
        temperature.setUid(uid);
        temperature.setTemperature(value);
        temperature.setTime(new Date());
        temperatureRepository.save(temperature);
    }

    @Test
    void temperaturesOfOneUid() throws Exception {
        // Two readings for dev-1 and one for dev-2, which the uid filter must drop, giving a size
        // of 2.
        save("dev-1", 4.5);
        save("dev-1", 5.25);
        save("dev-2", -18.0);
        // The checks by index assume the answer keeps insertion order: 4.5 first, then 5.25.
        mvc.perform(get("/temperature").param("uid", "dev-1"))
                .andExpect(jsonPath("$.status").value(0))
                .andExpect(jsonPath("$.data.temperatures", hasSize(2)))
                .andExpect(jsonPath("$.data.temperatures[0].uid").value("dev-1"))
                .andExpect(jsonPath("$.data.temperatures[0].temperature").value(4.5))
                .andExpect(jsonPath("$.data.temperatures[1].temperature").value(5.25));
    }
}
