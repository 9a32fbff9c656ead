/*
 * Starts the Spring Boot application, with component scanning and auto-configuration enabled by
 * the class annotation.
 */
package com.callatix.ito_backend;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication

public class ItoBackendApplication {

	public static void main(String[] args) {
		SpringApplication.run(ItoBackendApplication.class, args);
	}

}
