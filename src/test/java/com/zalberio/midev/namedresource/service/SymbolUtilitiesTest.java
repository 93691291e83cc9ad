package com.zalberio.midev.namedresource.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A symbol image saved, listed, read and deleted.
 */
class SymbolUtilitiesTest {

    private static final String ROOT = "/SymbolUtilitiesTest";

    @Test
    void saveListReadAndDeleteASymbol() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
        String image = Base64.getEncoder().encodeToString(png);
        String path = ROOT + "/icons/pin.png";
        SymbolUtilities.saveSymbol(path, image);

        assertTrue(SymbolUtilities.listSymbolFolders().contains(ROOT + "/icons"));
        List<SymbolInfo> symbols = SymbolUtilities.getSymbols(ROOT, true);
        assertEquals(1, symbols.size());
        assertEquals(path, symbols.get(0).getPath());
        assertEquals("image/png", symbols.get(0).getMimeType());
        assertEquals(image, symbols.get(0).getBase64Image());
        assertNull(SymbolUtilities.getSymbols(path, false).get(0).getBase64Image());

        assertEquals("NamedResourceEx_InvalidNodeType", assertThrows(NamedResourceRuntimeException.class,
                () -> SymbolUtilities.deleteSymbol(ROOT + "/icons")).getCode());
        SymbolUtilities.deleteSymbol(path);
        assertTrue(SymbolUtilities.getSymbols(ROOT, false).isEmpty());
    }
}
