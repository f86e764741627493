/*
 * Wraps a path held as a ByteString and splits, names, parents, relativizes and resolves it. Both
 * '/' and '\' count as separators, and a leading drive letter is recognized. The root length from
 * PathUtil.rootLength sets where segments start and whether two paths can be relativized.
 * Equality, hashing and ordering use the raw bytes, so "a/b" and "a\b" are different paths.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FilePath implements Comparable {

	public static final String separator = File.separator;

	public final ByteString path;

	public FilePath(ByteString path) {
		path.getClass();
		this.path = path;
	}

	/**
	 * Segments start after the root, or at 0 when there is none, and one backslash right after the
	 * root is skipped. Every separator closes a segment, so a doubled separator yields an empty
	 * one, and only a non-empty tail is added. Without a root, "a//b/" gives a, an empty segment
	 * and b.
	 */
	public final ArrayList segments() {
		ArrayList list = new ArrayList<>();
		int indexOfFirstSegment = PathUtil.rootLength(this);
		int indexOfSegmentIterator = indexOfFirstSegment == -1
			? 0
			: indexOfFirstSegment < path.size() && path.getByte(indexOfFirstSegment) == '\\'
				? indexOfFirstSegment + 1
				: indexOfFirstSegment;
		int lastSegmentSeparatorIndex = indexOfSegmentIterator;
		for (int pathSize = path.size(); indexOfSegmentIterator < pathSize; indexOfSegmentIterator++) {
			if (path.getByte(indexOfSegmentIterator) == '/' || path.getByte(indexOfSegmentIterator) == '\\') {
				list.add(path.substring(lastSegmentSeparatorIndex, indexOfSegmentIterator));
				lastSegmentSeparatorIndex = indexOfSegmentIterator + 1;
			}
		}
		if (lastSegmentSeparatorIndex < path.size()) {
			list.add(path.substring(lastSegmentSeparatorIndex, path.size()));
		}
		return list;
	}

	public final String getFileName() {
		ByteString fileName;
		ByteString slash = PathUtil.SLASH;
		ByteString path = this.path;
		// A '\' is looked for only when the path has no '/', so "dir/file.txt" gives "file.txt".
		int lastIndexOf = ByteString.lastIndexOf(path, slash);
		if (lastIndexOf == -1) {
			lastIndexOf = ByteString.lastIndexOf(path, PathUtil.BACKSLASH);
		}
		if (lastIndexOf != -1) {
			int i = lastIndexOf + 1;
			fileName = ByteString.slice(path, i, 0, 2);
		} else {
			// A bare drive such as "C:" has an empty name; any other path without a separator is
			// its own name.
			if (getDriveLetter() != null && path.size() == 2) {
				fileName = ByteString.EMPTY;
			} else {
				fileName = path;
			}
		}
		return fileName.asString();
	}

	public final FilePath getParent() {
		ByteString dot = PathUtil.DOT;
		ByteString path = this.path;
		if (Intrinsics.areEqual(path, dot)) {
			return null;
		}
		ByteString slash = PathUtil.SLASH;
		if (Intrinsics.areEqual(path, slash)) {
			return null;
		}
		ByteString backslash = PathUtil.BACKSLASH;
		if (Intrinsics.areEqual(path, backslash)) {
			return null;
		}
		ByteString suffix = PathUtil.DOT_DOT;
		path.getClass();
		suffix.getClass();
		int pathSize = path.size();
		byte[] suffixData = suffix.data;
		// No parent is known when the last segment is DOT_DOT
		if (!path.rangeEquals(pathSize - suffixData.length, suffix, suffixData.length)
			|| path.size() != 2
				&& !path.rangeEquals(path.size() - 3, slash, 1)
				&& !path.rangeEquals(path.size() - 3, backslash, 1)) {
			int indexOfLastSeparator = ByteString.lastIndexOf(path, slash);
			if (indexOfLastSeparator == -1) {
				indexOfLastSeparator = ByteString.lastIndexOf(path, backslash);
			}
			// Once the ending guard passes, a drive root is kept: "C:\dir" gives "C:\", and
			// "C:dir" gives "C:". A leading separator gives the one-byte root. Otherwise the bytes
			// before the last separator remain, so "a/b/c" gives "a/b". A path with no separator
			// and no drive gives ".".
			if (indexOfLastSeparator == 2 && getDriveLetter() != null) {
				if (path.size() != 3) {
					return new FilePath(ByteString.slice(path, 0, 3, 1));
				}
				return null;
			}
			// A last separator at index 1 after a leading backslash, such as two backslashes
			// followed by a name, yields no parent.
			if (indexOfLastSeparator == 1 && path.rangeEquals(0, backslash, backslash.size())) {
				return null;
			}
			if (indexOfLastSeparator == -1 && getDriveLetter() != null) {
				if (path.size() != 2) {
					return new FilePath(ByteString.slice(path, 0, 2, 1));
				}
				return null;
			}
			if (indexOfLastSeparator == -1) {
				return new FilePath(dot);
			}
			if (indexOfLastSeparator == 0) {
				return new FilePath(ByteString.slice(path, 0, 1, 1));
			}
			return new FilePath(ByteString.slice(path, 0, indexOfLastSeparator, 1));
		}
		return null;
	}

	@Override
	public final int compareTo(Object obj) {
		FilePath filePath = (FilePath) obj;
		filePath.getClass();
		return path.compareTo(filePath.path);
	}

	/**
	 * Builds the path that leads from filePath to this one. Each of filePath's segments past the
	 * common prefix becomes a DOT_DOT step, and then this path's remaining segments follow. With
	 * this "a/b/c", filePath "a/d" and '/' as separator, the buffer holds "../b/c/" before
	 * PathUtil.toPath.
	 */
	public final FilePath relativize(FilePath filePath) {
		filePath.getClass();
		ByteString pathOfOtherPath = filePath.path;
		int indexOfRootSeparatorOfPath = PathUtil.rootLength(this);
		ByteString pathOfThisPath = this.path;
		FilePath rootDirectory = indexOfRootSeparatorOfPath == -1
			? null
			: new FilePath(pathOfThisPath.substring(0, indexOfRootSeparatorOfPath));
		int indexOfRootSeparatorOfOtherPath = PathUtil.rootLength(filePath);
		FilePath rootDirectoryOfOtherPath = indexOfRootSeparatorOfOtherPath == -1
			? null
			: new FilePath(pathOfOtherPath.substring(0, indexOfRootSeparatorOfOtherPath));
		if (!Intrinsics.areEqual(rootDirectory, rootDirectoryOfOtherPath)) {
			PathPreconditions.fail("Paths of different roots cannot be relative to each other: ", this, " and ", filePath);
		} else {
			ArrayList listOfPathSegmentsOfThisPath = segments();
			ArrayList listOfPathSegmentsOfTheOtherPath = filePath.segments();
			int iteratorBoundary = Math.min(listOfPathSegmentsOfThisPath.size(), listOfPathSegmentsOfTheOtherPath.size());
			int indexOfIterator = 0;
			for (; indexOfIterator < iteratorBoundary && Intrinsics.areEqual(listOfPathSegmentsOfThisPath.get(indexOfIterator), listOfPathSegmentsOfTheOtherPath.get(indexOfIterator)); indexOfIterator++) {
			}
			// An equal common prefix with equal byte lengths means the same path, which gives ".".
			if (indexOfIterator == iteratorBoundary && pathOfThisPath.size() == pathOfOtherPath.size()) {
				return PathFactory.of(".");
			}
			// A DOT_DOT among filePath's unmatched segments cannot be walked back, so this case
			// fails.
			if (listOfPathSegmentsOfTheOtherPath.subList(indexOfIterator, listOfPathSegmentsOfTheOtherPath.size()).indexOf(PathUtil.DOT_DOT) != -1) {
				PathPreconditions.fail("Impossible relative path to resolve: ", this, " and ", filePath);
			} else {
				if (Intrinsics.areEqual(pathOfOtherPath, PathUtil.DOT)) {
					return this;
				}
				Buffer buf = new Buffer();
				// The separator is taken from filePath, else from this path, else from the
				// platform's File.separator.
				ByteString otherPathSeparator = PathUtil.separatorOf(filePath);
				if (otherPathSeparator == null) {
					otherPathSeparator = PathUtil.separatorOf(this);
					if (otherPathSeparator == null) {
						otherPathSeparator = PathUtil.toSeparator(separator);
					}
				}
				for (int indexOfTheOtherPathIterator = indexOfIterator; indexOfTheOtherPathIterator < listOfPathSegmentsOfTheOtherPath.size(); indexOfTheOtherPathIterator++) {
					buf.write(PathUtil.DOT_DOT);
					buf.write(otherPathSeparator);
				}
				for (; indexOfIterator < listOfPathSegmentsOfThisPath.size(); indexOfIterator++) {
					buf.write((ByteString) listOfPathSegmentsOfThisPath.get(indexOfIterator));
					buf.write(otherPathSeparator);
				}
				return PathUtil.toPath(buf, false);
			}
		}
		return null;
	}

	public final FilePath resolve(String str) {
		str.getClass();
		Buffer buf = new Buffer();
		buf.writeString(str);
		return PathUtil.resolve(this, PathUtil.toPath(buf, false), false);
	}

	public final boolean equals(Object obj) {
		return obj instanceof FilePath && Intrinsics.areEqual(((FilePath) obj).path, path);
	}

	public final Character getDriveLetter() {
		ByteString rootPrefix = PathUtil.SLASH;
		ByteString path = this.path;
		if (ByteString.indexOf(path, rootPrefix) == -1 && path.size() >= 2 && path.getByte(1) == ':') {
			char volumeLetter = (char) path.getByte(0);
			// '{' and '[' follow 'z' and 'Z', so only ASCII letters count. Any '/' in the path
			// rules out a drive letter, so "C:/x" has none while "C:\x" has 'C'.
			if (('a' <= volumeLetter && volumeLetter < '{') || ('A' <= volumeLetter && volumeLetter < '[')) {
				return volumeLetter;
			}
		}
		return null;
	}

	public final int hashCode() {
		return path.hashCode();
	}

	public final File toFile() {
		return new File(path.asString());
	}

	public final String toString() {
		return path.asString();
	}
}
