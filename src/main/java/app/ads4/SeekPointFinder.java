/*
 * Finds seek points in a stream of frames that begin with a 16-bit sync word. getSeekPoints scans
 * for a valid frame at the current peek position, skips ahead at least one frame length, and scans
 * again. It then compares the requested value with the two sample numbers found. The scans share
 * one SeekState, which is passed to the frame check, and they move only the input's peek position.
 */
package app.ads4;

import java.io.IOException;

public final class SeekPointFinder implements SeekSearcher {
    public final SeekConfig config;
    public final int syncWord;
    public final SeekState seekState;

    public SeekPointFinder(SeekConfig config, int syncWord) {
        this.config = config;
        this.syncWord = syncWord;
        this.seekState = new SeekState();
    }

    @Override
    public final void release() {
    }

    @Override
    public final seek.SearchResult getSeekPoints(PeekableInput input, long timeUs) throws IOException {
        long startPos = input.position;
        long pos1 = scanForSyncPosition(input);
        long endPos1 = input.getPeekPosition();
        // The skip is at least 6 bytes, so the second scan starts past the first frame. For
        // example, a minFrameSize of 2 still skips 6.
        int skipDistance = Math.max(6, this.config.minFrameSize);
        input.advancePeekPosition(skipDistance, false);
        long pos2 = scanForSyncPosition(input);
        long endPos2 = input.getPeekPosition();
        // The first frame holds the target, so the result is that frame's start offset. A second
        // frame at or before the target sends the search later; otherwise it goes earlier, from
        // startPos.
        if (pos1 <= timeUs && pos2 > timeUs) {
            return seek.SearchResult.targetFound(endPos1);
        }
        if (pos2 <= timeUs) {
            return new seek.SearchResult(-2, pos2, endPos2);
        }
        return new seek.SearchResult(-1, pos1, startPos);
    }

    public final long scanForSyncPosition(PeekableInput input) throws IOException {
        // The scan stops 6 bytes before the end of the input, leaving room for at least a sync
        // word and part of a header.
        while (input.getPeekPosition() < input.length + -6L) {
            SeekConfig config = this.config;
            int syncWord = this.syncWord;
            SeekState state = this.seekState;
            long savedPos = input.getPeekPosition();

            byte[] data = new byte[2];
            input.peekFully(data, 0, 2, false);
            // The two bytes are read big-endian. For example, 0x12 and 0x34 give 0x1234.
            int syncCandidate = (data[0] & 0xFF) << 8 | (data[1] & 0xFF);

            if (syncCandidate == syncWord) {
                ByteBuffer2 buffer = new ByteBuffer2(16);
                System.arraycopy(data, 0, buffer.data, 0, 2);
                byte[] headerData = buffer.data;
                int totalRead;
                int read;
                // Up to 14 more bytes are peeked after the sync word. The loop stops early at end
                // of input, when the peek returns -1.
                for (totalRead = 0; totalRead < 14; totalRead += read) {
                    read = input.peek(headerData, 2 + totalRead, 14 - totalRead);
                    if (read == -1) {
                        break;
                    }
                }
                buffer.setLimit(totalRead);
                // Rewind the peek position to where this candidate started.
                input.peekBufferPosition = 0;
                // Rewinding to savedPos means a successful check leaves the peek position at the
                // frame start. A failed check steps forward only one byte from there.
                input.advancePeekPosition((int) (savedPos - input.position), false);
                if (com.google.android.gms.internal.ads.d_2.o(buffer, config, syncWord, state)) {
                    break;
                }
            } else {
                input.peekBufferPosition = 0;
                input.advancePeekPosition((int) (savedPos - input.position), false);
            }
            input.advancePeekPosition(1, false);
        }
        long finalPos = input.getPeekPosition();
        long length = input.length;
        // When no frame is found before the last 6 bytes, the peek position moves to the end and
        // the total sample count is returned.
        if (finalPos >= -6L + length) {
            input.advancePeekPosition((int) (length - input.getPeekPosition()), false);
            return this.config.totalSamples;
        }
        return this.seekState.sampleNumber;
    }
}
