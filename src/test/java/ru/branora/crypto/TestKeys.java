package ru.branora.crypto;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

// Test helpers: key containers made by keytool, and the records that HandleStreamSigner and StreamSigner write.
final class TestKeys {
    static final String PASSWORD = "secret1";

    static void generate(File store, String alias, int days) throws IOException, InterruptedException {
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keyalg", "RSA", "-keysize", "2048", "-alias", alias, "-dname", "CN=" + alias,
                "-validity", String.valueOf(days), "-storetype", "PKCS12", "-keystore", store.getPath(),
                "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
    }

    // Reads the records {type, data} that DataRecord writes, after skipping the given header.
    static List<Object[]> records(byte[] output, int header) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(output, header, output.length - header));
        List<Object[]> records = new ArrayList<>();
        for (int type; (type = in.read()) != -1; ) {
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            records.add(new Object[]{RecordType.values()[type], data});
        }
        return records;
    }

    private TestKeys() {
    }
}
