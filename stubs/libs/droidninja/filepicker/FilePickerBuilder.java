// Stand-in for droidninja's FilePickerBuilder (library not served by Maven Central): opens the system picker
// (ACTION_GET_CONTENT) through a headless child fragment of the caller and hands the picked Uris back to the
// caller's onActivityResult with request code FilePickerConst.REQUEST_CODE_PHOTO and the Uris in the
// FilePickerConst.KEY_SELECTED_MEDIA extra.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class FilePickerBuilder {
    private int maxCount = 9;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    // The system picker has no camera entry and its own theme, so these two have nothing to act on.
    public FilePickerBuilder enableCameraSupport(boolean enabled) {
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        return this;
    }

    public void pickPhoto(Fragment fragment) {
        Bundle args = new Bundle();
        args.putInt("max", maxCount);
        args.putString("type", "image/*");
        PickerFragment picker = new PickerFragment();
        picker.setArguments(args);
        fragment.getChildFragmentManager().beginTransaction().add(picker, "droidninja.picker").commitNow();
    }

    /** Starts the system picker, then passes its answer on to the parent fragment and removes itself. */
    public static class PickerFragment extends Fragment {
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) return;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(requireArguments().getString("type"))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requireArguments().getInt("max") > 1);
            startActivityForResult(intent, FilePickerConst.REQUEST_CODE_PHOTO);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ArrayList<Uri> picked = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        picked.add(data.getClipData().getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    picked.add(data.getData());
                }
            }
            int max = requireArguments().getInt("max");
            while (picked.size() > max) picked.remove(picked.size() - 1);
            Fragment parent = getParentFragment();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (parent != null) {
                parent.onActivityResult(FilePickerConst.REQUEST_CODE_PHOTO,
                        picked.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                        new Intent().putParcelableArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA, picked));
            }
        }
    }
}
