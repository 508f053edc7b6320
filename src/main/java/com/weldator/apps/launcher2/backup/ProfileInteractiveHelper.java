/*
 * Converts a profile to and from its .lbk file. write renders the profile as text lines in the
 * profile folder and then zips the whole folder, images included. unpack clears a folder and
 * extracts an .lbk into it, and read parses the text file back into profile objects. copy and pipe
 * move raw bytes for BackupManager. read relies on the order write uses: the L line, then
 * settings, priorities and quick entries, each folder followed by its apps, then widgets and
 * gidgets.
 */
package com.weldator.apps.launcher2.backup;

import com.weldator.apps.launcher2.commoninterface.InfoFactory;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$Attribute;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$FolderInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$GidgetInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$PriorityInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$ProfileInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$QuickEntryInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$SettingInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$WidgetInfo;
import com.weldator.apps.launcher2.customizer.Utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The .lbk profile file: a zip of the profile folder, which holds profile.txt (one entry a line:
 * a tag, the name and name=value attributes, tab separated and URL-encoded) and the snapshot icons
 * and diy wallpaper beside it.
 */
public class ProfileInteractiveHelper {
	static final String PROFILE_FILE = "profile.txt";

	/** Writes the profile into dir/profile.txt and zips dir into lbk. */
	static void write(InfoFactory$ProfileInfo profile, File dir, File lbk) throws Exception {
		dir.mkdirs();
		// profile.txt is written and closed before zipping, so the archive gets its finished
		// contents.
		Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, PROFILE_FILE)), "UTF-8");
		try {
			// The L line is not URL-encoded; read treats any value other than true, in any case,
			// as false.
			w.write("L\t" + profile.singleLayer + "\n");
			for (Object o : profile.settings)
				line(w, "S", ((InfoFactory$SettingInfo) o).name, ((InfoFactory$SettingInfo) o).attrList);
			for (Object o : profile.priorities)
				line(w, "P", ((InfoFactory$PriorityInfo) o).name, ((InfoFactory$PriorityInfo) o).config.configValues);
			for (Object o : profile.quickentries)
				line(w, "Q", ((InfoFactory$QuickEntryInfo) o).name, ((InfoFactory$QuickEntryInfo) o).attrList);
			for (Object o : profile.folders) {
				InfoFactory$FolderInfo folder = (InfoFactory$FolderInfo) o;
				line(w, "F", folder.name, folder.config.configValues);
				// Each folder's A lines follow its F line, because read attaches every A to the
				// most recent folder.
				for (Object a : folder.appList.folderApps)
					line(w, "A", ((InfoFactory$QuickEntryInfo) a).name, ((InfoFactory$QuickEntryInfo) a).attrList);
			}
			for (Object o : profile.widgets)
				line(w, "W", ((InfoFactory$WidgetInfo) o).name, ((InfoFactory$WidgetInfo) o).attributes);
			for (Object o : profile.gidgets)
				line(w, "G", ((InfoFactory$GidgetInfo) o).name, ((InfoFactory$GidgetInfo) o).attributes);
		} finally {
			w.close();
		}
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(lbk));
		try {
			zipDir(zip, dir, "");
		} finally {
			zip.close();
		}
	}

	private static void line(Writer w, String tag, String name, List attrs) throws Exception {
		// Encoding keeps the separators unambiguous: a tab becomes %09, a newline %0A and =
		// becomes %3D, so read can split on tabs and on the first = of each field.
		StringBuilder sb = new StringBuilder(tag).append('\t').append(URLEncoder.encode(name, "UTF-8"));
		for (Object o : attrs) {
			InfoFactory$Attribute a = (InfoFactory$Attribute) o;
			sb.append('\t').append(URLEncoder.encode(a.getAttrName(), "UTF-8")).append('=')
					.append(URLEncoder.encode(a.getAttrValue(), "UTF-8"));
		}
		w.write(sb.append('\n').toString());
	}

	private static void zipDir(ZipOutputStream zip, File dir, String prefix) throws Exception {
		File[] files = dir.listFiles();
		// listFiles gives null for a path that is not a readable directory, and then nothing is
		// written.
		if (files == null)
			return;
		for (File f : files) {
			if (f.isDirectory()) {
				// Subfolders are walked with a growing prefix, so entries keep relative paths such
				// as snapshot/shortcut/42.png; folders get no entries of their own, so empty ones
				// are not stored.
				zipDir(zip, f, prefix + f.getName() + "/");
			} else {
				zip.putNextEntry(new ZipEntry(prefix + f.getName()));
				InputStream in = new FileInputStream(f);
				try {
					pipe(in, zip);
				} finally {
					in.close();
				}
				zip.closeEntry();
			}
		}
	}

	/** Unzips lbk into a fresh dir. */
	static void unpack(File lbk, File dir) throws Exception {
		// Clearing first keeps files from an earlier unpack out of the result.
		Utilities.newInstance().deleteFiles(dir, true);
		dir.mkdirs();
		ZipInputStream zip = new ZipInputStream(new FileInputStream(lbk));
		try {
			ZipEntry e;
			boolean any = false;
			while ((e = zip.getNextEntry()) != null) {
				File out = new File(dir, e.getName());
				// Each entry must resolve to a path strictly inside dir; a name such as ../x
				// aborts the unpack with an IOException and leaves whatever was extracted so far.
				if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator))
					throw new java.io.IOException("bad entry " + e.getName());
				any = true;
				if (e.isDirectory()) {
					out.mkdirs();
					continue;
				}
				out.getParentFile().mkdirs();
				OutputStream os = new FileOutputStream(out);
				try {
					pipe(zip, os);
				} finally {
					os.close();
				}
			}
			// An archive with no entries is refused, and restore reports this as code 9.
			if (!any)
				throw new java.io.IOException("empty profile " + lbk);
		} finally {
			zip.close();
		}
	}

	/** Reads dir/profile.txt into a profile. */
	static InfoFactory$ProfileInfo read(File dir) throws Exception {
		InfoFactory f = InfoFactory.INSTANCE;
		InfoFactory$ProfileInfo profile = new InfoFactory$ProfileInfo(f);
		profile.name = dir.getName();
		BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(new File(dir, PROFILE_FILE)), "UTF-8"));
		try {
			InfoFactory$FolderInfo folder = null;
			String s;
			while ((s = r.readLine()) != null) {
				// The limit -1 keeps trailing empty fields: S followed by a tab and nothing gives
				// an empty name instead of a one-element array, and k= keeps its empty value.
				String[] parts = s.split("\t", -1);
				String tag = parts[0];
				if ("L".equals(tag)) {
					profile.singleLayer = Boolean.parseBoolean(parts[1]);
					continue;
				}
				// A line with only a tag, or a blank line, fails here with an index error, which
				// restore reports as code 10.
				String name = URLDecoder.decode(parts[1], "UTF-8");
				List attrs;
				if ("S".equals(tag)) {
					InfoFactory$SettingInfo info = new InfoFactory$SettingInfo(f);
					info.name = name;
					profile.settings.add(info);
					attrs = info.attrList;
				} else if ("P".equals(tag)) {
					InfoFactory$PriorityInfo info = new InfoFactory$PriorityInfo(f);
					info.name = name;
					profile.priorities.add(info);
					attrs = info.config.configValues;
				} else if ("Q".equals(tag) || "A".equals(tag)) {
					InfoFactory$QuickEntryInfo info = new InfoFactory$QuickEntryInfo(f);
					info.name = name;
					if ("Q".equals(tag))
						profile.quickentries.add(info);
					else
						folder.appList.folderApps.add(info);
					attrs = info.attrList;
				} else if ("F".equals(tag)) {
					folder = new InfoFactory$FolderInfo(f);
					folder.name = name;
					profile.folders.add(folder);
					attrs = folder.config.configValues;
				} else if ("W".equals(tag)) {
					InfoFactory$WidgetInfo info = new InfoFactory$WidgetInfo(f);
					info.name = name;
					profile.widgets.add(info);
					attrs = info.attributes;
				} else if ("G".equals(tag)) {
					InfoFactory$GidgetInfo info = new InfoFactory$GidgetInfo(f);
					info.name = name;
					profile.gidgets.add(info);
					attrs = info.attributes;
				} else {
					// An unknown tag aborts the whole read rather than being skipped.
					throw new java.io.IOException("unknown entry " + tag);
				}
				for (int i = 2; i < parts.length; i++) {
					// Splitting at the first = is exact because encoded names contain no =; a
					// field without one gives -1, and substring then throws.
					int eq = parts[i].indexOf('=');
					attrs.add(new InfoFactory$Attribute(f, URLDecoder.decode(parts[i].substring(0, eq), "UTF-8"),
							URLDecoder.decode(parts[i].substring(eq + 1), "UTF-8")));
				}
			}
		} finally {
			r.close();
		}
		return profile;
	}

	/**
	 * Both streams are closed, in reverse order, even if the copy fails; dest is created or
	 * truncated.
	 */
	static void copy(File src, File dest) throws Exception {
		InputStream in = new FileInputStream(src);
		try {
			OutputStream out = new FileOutputStream(dest);
			try {
				pipe(in, out);
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	private static void pipe(InputStream in, OutputStream out) throws java.io.IOException {
		byte[] buf = new byte[8192];
		int n;
		// read with a non-empty buffer blocks until it gets at least one byte or returns -1 at the
		// end, so > 0 ends the loop only at the end of the stream.
		while ((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
	}
}
