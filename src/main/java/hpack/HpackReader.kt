package hpack

import bytes.Buffer
import bytes.BufferedSource
import bytes.ByteString
import huffman.HuffmanNode
import java.io.IOException
import java.util.Arrays

class HpackReader
/**
 * Creates a HpackReader with an empty dynamic table.
 *
 */
(`in`: InputStreamSource) {
    var entryCount: Int = 0
    var dynamicSize: Int = 0
    val entries: ArrayList<HeaderEntry> = ArrayList()
    val source: BufferedSource = BufferedSource(`in`)
    var dynamicTable = arrayOfNulls<HeaderEntry>(8)
    var headIndex = dynamicTable.size - 1
    var maxDynamicSize = 4096

    /**
     * Evict entries from the dynamic table until enough space exists for `count`. Returns the
     * number of evicted entries or 0 if no eviction was necessary.
     */
    fun evictEntries(bytesToRecover: Int): Int {
        var bytesToRecover = bytesToRecover
        var removedCount = 0
        if (bytesToRecover > 0) {
            var j = dynamicTable.size - 1
            while (j >= headIndex && bytesToRecover > 0) {
                bytesToRecover -= dynamicTable[j]!!.size
                dynamicSize -= dynamicTable[j]!!.size
                entryCount--
                removedCount++
                j--
            }
            System.arraycopy(
                dynamicTable,
                headIndex + 1,
                dynamicTable,
                headIndex + 1 + removedCount,
                entryCount
            )
            headIndex += removedCount
        }
        return removedCount
    }

    fun getHeader(index: Int): ByteString {
        return if (index >= 0 && index <= StaticTable.table.size - 1) {
            StaticTable.table[index].name
        } else {
            val dynamicTableIndex = headIndex + index - StaticTable.table.size + 1
            if (dynamicTableIndex < 0 || dynamicTableIndex > dynamicTable.size - 1) {
                throw IOException("Header index too large " + (index + 1))
            } else {
                dynamicTable[dynamicTableIndex]!!.name
            }
        }
    }

    fun insertEntry(entry: HeaderEntry) {
        entries.add(entry)
        val delta = entry.size
        // Impossibly large object can't fit--reset the dynamic table.
        if (delta > maxDynamicSize) {
            Arrays.fill(dynamicTable, null)
            headIndex = dynamicTable.size - 1
            entryCount = 0
            dynamicSize = 0
            return
        }

        // Evict headers to the required length.
        val bytesToRecover = dynamicSize + delta - maxDynamicSize
        evictEntries(bytesToRecover)
        if (entryCount + 1 > dynamicTable.size) {
            val doubled = arrayOfNulls<HeaderEntry>(dynamicTable.size * 2)
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            headIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }
        dynamicTable[headIndex--] = entry
        entryCount++
        dynamicSize += delta
    }

    fun readByteString(): ByteString {
        val firstByte: Int = source.readByte().toInt() and 0xff
        val huffmanDecode: Boolean = firstByte and 0x80 == 0x80 // 1NNNNNNN
        val length: Long = readInt(firstByte, 0x7f).toLong()
        if (huffmanDecode) {
            val buffer = Buffer()
            var lastNode = HuffmanConstants.root
            var state = 0

            // Input bits not yet decoded
            var data = 0
            var i = 0
            while (i < length) {
                val b: Int = source.readByte().toInt() and 0xff
                data = data shl 8 or b
                state += 8

                // Walk through the pending bits, a full byte at a time from left to right
                while (state >= 8) {
                    val index = data ushr state - 8 and 0xff
                    lastNode = (lastNode.children as Array<HuffmanNode?>?)!![index]!!

                    // We aren't done with this node yet, so don't inflate a character for it
                    if (lastNode.children != null) {
                        state -= 8
                        continue
                    }

                    // We found a leaf. Inflate its character into the buffer and start back at
                    // the root.
                    buffer.writeByte(lastNode.symbol.toInt())
                    state -= lastNode.bitLength
                    lastNode = HuffmanConstants.root
                }
                i++
            }

            // Decode the symbols that remain in the leftover bits
            while (state > 0) {
                val index = data shl 8 - state and 0xff
                lastNode = (lastNode.children as Array<HuffmanNode?>?)!![index]!!
                if (lastNode.children != null || lastNode.bitLength > state) break
                buffer.writeByte(lastNode.symbol.toInt())
                state -= lastNode.bitLength
                lastNode = HuffmanConstants.root
            }
            return buffer.readByteString(buffer.size)
        } else {
            return source.readByteString(length)
        }
    }

    /**
     * reads a varint prefix.
     *
     * @param p the first input byte.
     * @param prefixMask a bitmask for the prefix bits of the first input byte.
     * @return the integer
     */
    fun readInt(p: Int, prefixMask: Int): Int {
        val prefixInt = p and prefixMask
        if (prefixInt < prefixMask) {
            return prefixInt
        }

        var result = prefixMask.toLong()
        var shift = 0
        while (true) {
            if (shift > 28) {
                throw IOException("HPACK integer too large")
            }
            val b: Int = source.readByte().toInt() and 0xff
            if (b and 0x80 != 0) { // has next byte
                result += (b and 0x7f).toLong() shl shift
                shift += 7
            } else {
                result += b.toLong() shl shift
                if (result > Int.MAX_VALUE) {
                    throw IOException("HPACK integer too large")
                }
                break
            }
            if (result > Int.MAX_VALUE) {
                throw IOException("HPACK integer too large")
            }
        }
        return result.toInt()
    }
}
