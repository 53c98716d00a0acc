package app.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StatusConverterTest {
    private final StatusConverter converter = new StatusConverter();

    @Test
    public void everyStatusSurvivesTheRoundTripAndUnknownFallsBackToPending() {
        for (DownloadStatus status : DownloadStatus.values()) {
            assertEquals(status, converter.toStatus(converter.fromStatus(status)));
        }
        assertNull(converter.fromStatus(null));
        assertEquals(DownloadStatus.PENDING, converter.toStatus("no such status"));
    }
}
