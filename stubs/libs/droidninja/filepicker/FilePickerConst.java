// Stand-in for droidninja's FilePickerConst (library not served by Maven Central): the request code the picker
// answers with and the extra holding the picked Uris (ArrayList<Uri>).
package droidninja.filepicker;

public class FilePickerConst {
    public static final int REQUEST_CODE_PHOTO = 233;
    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
}
