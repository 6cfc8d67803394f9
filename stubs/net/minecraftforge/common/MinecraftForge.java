// Stand-in for Forge 28, which no registry here serves: its game event bus, handed on to the served event bus library.
package net.minecraftforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS;

    static {
        // The bus logs through log4j-api, which alone prints an error that it has no logging
        // implementation; its simple logger prints only what goes wrong.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        EVENT_BUS = BusBuilder.builder().build();
    }
}
