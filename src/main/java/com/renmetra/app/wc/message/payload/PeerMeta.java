/*
 * Describes a peer by name, description, URL and a list of icon strings, with value equality over
 * all four fields. hashCode and toString are built with ResourceIdFormatter helpers.
 */
package com.renmetra.app.wc.message.payload;

import java.util.List;

import unnamed.Checks;
import unnamed.ResourceIdFormatter;

public final class PeerMeta {

	private String description;

	private List<String> icons;

	private String name;

	private String url;

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
            return true;
        }
        if (!(o instanceof PeerMeta)) {
            return false;
        }
        PeerMeta peerMeta = (PeerMeta) o;
        if (!Checks.areEqual(this.name, peerMeta.name)) {
            return false;
        }
        if (!Checks.areEqual(this.description, peerMeta.description)) {
            return false;
        }
        if (!Checks.areEqual(this.url, peerMeta.url)) {
            return false;
        }
        return Checks.areEqual(this.icons, peerMeta.icons);
	}

	@Override
	public final int hashCode() {
		// Starts from the name hash times 31, passes description and url through
		// ResourceIdFormatter.addHash with the running value and 31, then adds the icons list
		// hash.
		int i = this.name.hashCode() * 31;
		int h = ResourceIdFormatter.addHash(this.description, i, 31);
		int h1 = ResourceIdFormatter.addHash(this.url, h, 31);
		return this.icons.hashCode() + h1;
	}

	@Override
	public final String toString() {
		String name = this.name;
		String description = this.description;

		// The text lists name, description, url and icons in the same order that equals compares
		// them.
		return ResourceIdFormatter.builderOf("PeerMeta(name=", name, ", description=", description, ", url=")
				.append(this.url).append(", icons=").append(this.icons).append(")").toString();
	}

}
