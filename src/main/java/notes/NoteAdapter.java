/*
 * Binds a list of Note rows to RecyclerView items inflated from item_note and fills each item's
 * three text views. The list is kept by reference, not copied, so a caller that changes it must
 * notify the adapter itself. Tapping an item sends the whole Note, as a Serializable extra, to
 * EditActivity, which is started from the adapter's context.
 */
package notes;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortanor.jiaxin.zhuanzhuciyuan.EditActivity;
import com.nortanor.jiaxin.zhuanzhuciyuan.R;

import java.util.List;

import db.Note;

/**
 * Shows each note's title, content and time. Tapping a note opens it in EditActivity.
 */
public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.ViewHolder> {

    public final Context context;
    public List<Note> noteList;
    public int layoutMode = 0; //0表示线性布局，1表示网格布局

    public NoteAdapter(Context context, List<Note> noteList) {
        this.context = context;
        this.noteList = noteList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the view itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_note, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Note note = noteList.get(position);
        holder.titleView.setText(note.title);
        holder.contentView.setText(note.content);
        holder.timeView.setText(note.createTime);
        // A fresh listener is set on every bind, so a recycled item opens the note it shows now
        // and not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditActivity.class);
                intent.putExtra("note", note);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return noteList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView contentView;
        public final TextView timeView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }
}
