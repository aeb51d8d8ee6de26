/*
 * Holds client options; the tiered tooltip is on by default.
 */
package calviza.tierify.config;

public class ClientConfig {
    public boolean tieredTooltip = true;
}
