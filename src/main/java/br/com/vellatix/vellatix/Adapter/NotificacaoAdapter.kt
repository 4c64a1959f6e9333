package br.com.vellatix.vellatix.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.vellatix.vellatix.Activity.MltNotiticacoesViewActivity
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.databinding.ViewholderNotificacaoBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.MyApplication
import br.com.vellatix.vellatix.model.NotificacaoModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import br.com.vellatix.vellatix.model.ResultModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapter over a mutable list of notifications. removeItem and restoreItem change this list in
 * place, so it must be the same list the screen shows.
 */
class NotificacaoAdapter (val items: MutableList<NotificacaoModel>)
    : RecyclerView.Adapter<NotificacaoAdapter.Viewholder>() {
    /**
     * Set in onCreateViewHolder from the parent view. Binding and click handlers read it, so it is
     * only usable after the first view holder exists.
     */
    private lateinit var context: Context

    class Viewholder(val binding: ViewholderNotificacaoBinding)
        :RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificacaoAdapter.Viewholder {
        context = parent.context
        val binding = ViewholderNotificacaoBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return Viewholder(binding)
    }

    /**
     * Asks the server to delete the notification for the CPF stored under "user_cpf". If no CPF is
     * stored, cpf.toString() sends the text "null". The callback gets false when the request
     * fails.
     */
    fun excluirNotificacao(notificacao: NotificacaoModel, callback: (Boolean) -> Unit) {
        // Acessa as SharedPreferences de forma segura
        val sharedPref = MyApplication.encryptedSharedPreferences

        // Obtém o CPF do usuário
        val cpf = sharedPref.getString("user_cpf", null)

        // Cria uma instância do ApiMulti
        val objExcluirNotifica = ApiMulti.create(
            cpf.toString(), "ExcluirNotificacao", "false")

        // Chama o método de exclusão da notificação
        objExcluirNotifica.delNotificacaoParticipante(notificacao.idNotificacao).enqueue(object : Callback<ResultModel> {
            override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
                // Se a resposta for bem-sucedida, executa o callback com true
                if (response.isSuccessful && response.body() != null) {
                    // isSuccessful is already true inside this check, so this always passes true.
                    callback(response.isSuccessful)
                } else {
                    callback(false)
                }
            }

            override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                // Se falhar, executa o callback com false
                callback(false)
            }
        })
    }

    /**
     * The item leaves the list only after the server confirms the deletion. If it fails, the row
     * is redrawn in place.
     */
    fun removeItem(position: Int) {
        val item = items[position]
        excluirNotificacao(item) { ok ->
            val atual = items.indexOfFirst { it === item }
            if (atual == -1) return@excluirNotificacao
            if (ok) { // Verificando o resultado da requisição
                // Se a exclusão foi bem-sucedida, remover o item e notificar
                items.removeAt(atual)
                notifyItemRemoved(atual)
            } else {
                notifyItemChanged(atual)
            }
        }

    }

    /**
     * Marks the notification as read on the server for the CPF under "user_cpf". The callback
     * rules are the same as in excluirNotificacao.
     */
    fun lerNotificacao(notificacao: NotificacaoModel, callback: (Boolean) -> Unit) {
        // Acessa as SharedPreferences de forma segura
        val sharedPref = MyApplication.encryptedSharedPreferences

        // Obtém o CPF do usuário
        val cpf = sharedPref.getString("user_cpf", null)

        // Cria uma instância do ApiMulti
        val objExcluirNotifica = ApiMulti.create(
            cpf.toString(), "lerNotificacao", "false")

        // Marca a notificação como lida
        objExcluirNotifica.setNotificacaoParticipante(notificacao.idNotificacao).enqueue(object : Callback<ResultModel> {
            override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
                // Se a resposta for bem-sucedida, executa o callback com true
                if (response.isSuccessful && response.body() != null) {
                    callback(response.isSuccessful)
                }
            }

            override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                // Se falhar, executa o callback com false
                callback(false)
            }
        })
    }

    fun getItem(position: Int): NotificacaoModel {
        return items[position]
    }

    /**
     * On success this stores the current local time as dataLeitura. A non-empty dataLeitura makes
     * onBindViewHolder draw the row as read. Both branches rebind the row.
     */
    fun readItem(position: Int) {
        lerNotificacao(items[position]) {
            if (it) {
                // Day/month/year, then the literal "às", then 24-hour time, in the device locale.
                val sdf = SimpleDateFormat("dd/MM/yyyy 'às' HH:mm", Locale.getDefault())
                val dataFormatada = sdf.format(Date())
                items[position].dataLeitura = dataFormatada
                notifyItemChanged(position)
            } else {
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Inserts at position, shifting later items down by one. position must be between 0 and
     * items.size.
     */
    fun restoreItem(item: NotificacaoModel, position: Int) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    override fun onBindViewHolder(holder: NotificacaoAdapter.Viewholder, position: Int) {
        val item = items[position]
        holder.binding.tituloTxt.text = item.dsNotificacao
        holder.binding.dataTxt.text = item.dataEnvio

        // CenterCrop runs before RoundedCorners(30), so the corners round the cropped image. The
        // placeholder shows while loading.
        Glide.with(context)
            .load(item.logo)
            .transform(CenterCrop(), RoundedCorners(30))
            .placeholder(R.mipmap.logo_empresa)
            .into(holder.binding.img)

        // Marks the item read and opens the detail screen at once, without waiting for the server
        // reply. The screen gets the item under the "Object" extra. The position is read from the
        // holder at click time, since a row deleted above this one shifts it without a rebind.
        holder.itemView.setOnClickListener {
            readItem(holder.bindingAdapterPosition)

            val intent = Intent(context, MltNotiticacoesViewActivity::class.java)
            intent.putExtra("Object", item)
            context.startActivity(intent)
        }

        // altera o background conforme a notificação foi lida ou não
        if (item.dataLeitura.isNotEmpty()) {
            // Both branches set the background and both text colours, so a recycled view never
            // keeps the previous item's look.
            holder.binding.layoutItem.background = context.getDrawable(R.drawable.btn_fundo_branco)
            holder.binding.tituloTxt.setTextColor(context.getColor(R.color.multi_text)) // muda a cor do texto título
            holder.binding.dataTxt.setTextColor(context.getColor(R.color.multi_text)) // muda a cor do texto data
        } else {
            holder.binding.layoutItem.background = context.getDrawable(R.drawable.btn_fundo_preto)
            holder.binding.tituloTxt.setTextColor(context.getColor(R.color.white)) // muda a cor do texto título
            holder.binding.dataTxt.setTextColor(context.getColor(R.color.white)) // muda a cor do texto data
        }

    }

    /**
     * Text over 100 characters keeps its first 97 plus "...". For example, 120 characters become
     * exactly 100. Text of 100 or fewer characters is returned unchanged.
     */
    fun formatarNome(nome: String): String {
        var nome = nome
        val limite = 100

        // Verifica se o nome ultrapassa 100 caracteres
        if (nome.length > limite) {
            // Se ultrapassar, seleciona os primeiros 97 caracteres e adiciona "..."
            nome = nome.substring(0, limite - 3) + "..."
        }

        return nome
    }

    override fun getItemCount(): Int = items.size
}
