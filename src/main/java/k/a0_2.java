/*
 * Stores a set of long values in an open-addressed table. Array a holds one metadata byte per
 * slot: a byte below 0x80 is a full slot's 7-bit hash tag, 0x80 is the fill for free slots, and
 * 0xFF is the sentinel after the last slot. Array b holds the values at the same indices. Lookups
 * read eight metadata bytes at once, compare them all to the tag with word arithmetic, then
 * confirm candidates against b. c is the capacity and also the probe mask, d is the element count,
 * and e is r0_2.a of the capacity minus d.
 */
package k;

/**
 * Hash set of primitive longs using open addressing with one metadata byte per slot.
 */
public final class a0_2 {
	public int c;
	public long[] a = r0_2.a;
	public long[] b = o_2.a;
	public int d;
	public int e;

	public a0_2(int capacity) {
		super();
		// A negative capacity is rejected before any storage is allocated.
		if (capacity < 0) {
			l.a_2.c("Capacity must be a positive value.");
			throw null;
		}
		this.c(r0_2.d(capacity));
	}

	/**
	 * Returns whether the set contains the element.
	 */
	public final boolean a(long element) {
		// The multiplied hash is XORed with a copy of itself shifted left 16 bits. Its low 7 bits
		// become the tag stored in metadata, and the bits above them pick the starting slot, so
		// tag and position come from different bits.
		int hash = Long.hashCode(element) * -862048943;
		int spread = hash ^ hash << 16;
		int tag = spread & 0x7F;
		int mask = this.c;
		int probeOffset = spread >>> 7 & mask;
		int probeIndex = 0;
		while (true) {
			long[] metadata = this.a;
			int groupIndex = probeOffset >> 3;
			int shift = (probeOffset & 7) << 3;
			long low = metadata[groupIndex] >>> shift;
			// The eight bytes from probeOffset can straddle two longs. -(long)shift >> 63 is all
			// ones when shift > 0 and zero when shift is 0, masking out the second long because a
			// Java shift by 64 leaves it unchanged. Example: probeOffset 10 gives groupIndex 1 and
			// shift 16, so bytes 10..15 come from a[1] and bytes 16..17 from a[2].
			long group = metadata[groupIndex + 1] << 64 - shift & -(long)shift >> 63 | low;
			long match = tag * 72340172838076673L ^ group;
			// XOR turns bytes equal to the tag into zero, and this expression sets the high bit of
			// each zero byte, so set bits mark slots whose tag matches; any false hit is dropped
			// by comparing with b.
			long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L;
			while (true) {
				int index;
				if (candidates != 0L) {
					// numberOfTrailingZeros divided by 8 turns the lowest candidate bit into a
					// byte offset within the group, and the mask wraps it around the table.
					index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
					if (this.b[index] != element) {
						candidates &= candidates - 1L;
						continue;
					}
				} else {
					// Only a byte with the high bit set and bit 1 clear, such as the 0x80 fill,
					// ends the search as absent. The 0xFF sentinel has bit 1 set, so it does not
					// stop the probe.
					if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
						probeIndex += 8;
						// The step grows by 8 each round, so offsets advance 8, then 16, then 24
						// beyond the previous one, wrapped by the mask.
						probeOffset = probeOffset + probeIndex & mask;
						break;
					}
					index = -1;
				}
				return index >= 0;
			}
		}
	}

	/**
	 * Returns the index of the first empty or deleted slot on the probe sequence of the hash.
	 */
	public final int b(int hash) {
		int mask = this.c;
		int probeOffset = hash & mask;
		int probeIndex = 0;
		while (true) {
			long[] metadata = this.a;
			int groupIndex = probeOffset >> 3;
			int shift = (probeOffset & 7) << 3;
			long low = metadata[groupIndex] >>> shift;
			long group = metadata[groupIndex + 1] << 64 - shift & -(long)shift >> 63 | low;
			// Selects bytes with the high bit set and bit 0 clear, which matches the 0x80 fill but
			// not the 0xFF sentinel, so the sentinel is never returned as a free slot.
			long available = group & ~group << 7 & 0x8080808080808080L;
			if (available != 0L) {
				return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & mask;
			}
			probeIndex += 8;
			probeOffset = probeOffset + probeIndex & mask;
		}
	}

	/**
	 * Allocates metadata and element storage for the given capacity.
	 */
	public final void c(int capacity) {
		// Nonzero capacities are raised to at least 7; the result is also the mask applied to slot
		// indices everywhere else.
		int newCapacity = capacity > 0 ? Math.max(7, r0_2.c(capacity)) : 0;
		this.c = newCapacity;
		long[] metadata;
		if (newCapacity == 0) {
			metadata = r0_2.a;
		} else {
			// One byte per slot plus room past the last slot, so reading a[offset / 8 + 1] for any
			// offset up to c stays in bounds. Example: capacity 7 gives (22 & ~7) >> 3 = 2 longs.
			metadata = new long[(newCapacity + 15 & ~7) >> 3];
			w4.l_2.M(metadata, -9187201950435737472L);
		}
		this.a = metadata;
		int index = newCapacity >> 3;
		long value = metadata[index];
		// Writes 0xFF into the byte right after the last slot. Example: capacity 7 gives index 0
		// and shift 56, so byte 7 of a[0] becomes the sentinel while bytes 0..6 keep the 0x80
		// fill.
		long sentinel = 255L << ((newCapacity & 7) << 3);
		metadata[index] = value & ~sentinel | sentinel;
		// e depends on the new capacity and on the current count d, so it must be set after c is
		// updated.
		this.e = r0_2.a(this.c) - this.d;
		// b is replaced with a new array sized to the capacity; this method does not copy earlier
		// values across.
		this.b = new long[newCapacity];
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof a0_2)) {
			return false;
		}
		a0_2 other = (a0_2)object;
		// Equal counts plus every element of this being found in other suffice; the two tables may
		// differ in capacity and layout.
		if (other.d != this.d) {
			return false;
		}
		long[] elements = this.b;
		long[] metadata = this.a;
		int lastIndex = metadata.length - 2;
		if (lastIndex >= 0) {
			int groupIndex = 0;
			while (true) {
				long group = metadata[groupIndex];
				// A group is skipped when all eight bytes have the high bit set and bit 0 clear,
				// so it holds no value and no sentinel.
				if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
					// slotCount is 8 for groups before lastIndex and 7 at lastIndex, since
					// ~(groupIndex - lastIndex) >>> 31 is 1 only when they are equal. Example:
					// capacity 15 uses three longs, so lastIndex is 1 and slots 0..7, then 8..14,
					// are visited.
					int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
					for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
						// A low byte below 128 marks a full slot, and shifting group right by 8
						// brings the next slot's byte into place.
						if ((0xFFL & group) < 128L && !other.a(elements[(groupIndex << 3) + slotIndex])) {
							return false;
						}
						group >>= 8;
					}
					if (slotCount != 8) {
						return true;
					}
				}
				if (groupIndex == lastIndex) {
					return true;
				}
				groupIndex++;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		long[] elements = this.b;
		long[] metadata = this.a;
		int lastIndex = metadata.length - 2;
		if (lastIndex >= 0) {
			int groupIndex = 0;
			int hash = 0;
			while (true) {
				long group = metadata[groupIndex];
				if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
					int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
					for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
						if ((0xFFL & group) < 128L) {
							// Summing element hashes makes the result independent of slot order,
							// so equal sets of different capacities hash alike.
							hash = Long.hashCode(elements[(groupIndex << 3) + slotIndex]) + hash;
						}
						group >>= 8;
					}
					if (slotCount != 8) {
						return hash;
					}
				}
				if (groupIndex == lastIndex) {
					return hash;
				}
				groupIndex++;
			}
		}
		return 0;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[");
		long[] elements = this.b;
		long[] metadata = this.a;
		int lastIndex = metadata.length - 2;
		if (lastIndex >= 0) {
			int groupIndex = 0;
			int count = 0;
			while (true) {
				long group = metadata[groupIndex];
				if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
					int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
					for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
						// Elements appear in slot order, separated by commas, inside brackets.
						if ((0xFFL & group) < 128L) {
							long element = elements[(groupIndex << 3) + slotIndex];
							if (count == -1) {
								builder.append("...");
								String text = builder.toString();
								k5.l_2.e("toString(...)", text);
								return text;
							}
							if (count != 0) {
								builder.append(", ");
							}
							builder.append(element);
							count++;
						}
						group >>= 8;
					}
					if (slotCount != 8) {
						break;
					}
				}
				if (groupIndex == lastIndex) {
					break;
				}
				groupIndex++;
			}
		}
		builder.append("]");
		String text = builder.toString();
		k5.l_2.e("toString(...)", text);
		return text;
	}
}
