/*
 * Hands the given File unchanged to the ValueResource superclass constructor.
 */
package app.filemodel;

import java.io.File;

import resource.ValueResource;

public class FileFetcher extends ValueResource<File> {
    public FileFetcher(File data) {
        super(data);
    }
}
