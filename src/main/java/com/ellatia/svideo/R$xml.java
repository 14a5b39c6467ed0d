/*
 * Holds the IDs of XML resources, starting at 2132017152, entry 0 of type 0x14, with five names
 * filling entries 0 to 4.
 */
package com.ellatia.svideo;

public final class R$xml {
    public static final int backup_rules = 2132017152;
    public static final int data_extraction_rules = 2132017153;
    public static final int file_paths = 2132017154;
    public static final int image_path = 2132017155;
    public static final int network_security_config = 2132017156;

    private R$xml() {
    }
}
