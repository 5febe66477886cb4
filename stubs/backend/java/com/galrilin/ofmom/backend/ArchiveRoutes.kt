/*
 * Keeps every user's archives in memory in ArchiveStore and answers the archive routes from it.
 * Edit, update and destroy go through own, which fails the same way for a missing id and for
 * another user's archive. Create and update store uploads with saveFile and keep its result as the
 * picture url.
 */
package com.galrilin.ofmom.backend

import com.galrilin.ofmom.backend.ArchiveStore.Archive
import com.galrilin.ofmom.backend.ArchiveStore.Pic
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * ArchiveApi: the user's pregnancy archive (孕育档案), entries with a title, a past date and time, a
 * text and up to 10 pictures; created, listed, read, edited (pictures added and deleted) and deleted.
 */
object ArchiveRoutes : Routes {
    const val MAX_PICS = 10
    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    override fun register(r: Router) {
        r.post("archives/index") { c ->
            val user = c.user
            store(c).archives.values.filter { it.userId == user.id }
                .sortedWith(compareByDescending<Archive> { it.datetime }.thenByDescending { it.id })
                .map { linkedMapOf("id" to it.id, "title" to it.title, "datetime" to it.datetime, "pics" to pics(it)) }
        }
        r.post("archives/edit") { c ->
            val archive = own(c)
            linkedMapOf("id" to archive.id, "title" to archive.title, "datetime" to archive.datetime,
                "describe" to archive.describe, "pics" to pics(archive))
        }
        r.post("archives/create") { c ->
            val user = c.user
            val now = now(c)
            val archive = Archive(c.state.nextId("archive"), user.id, now).apply { fill(c, this) }
            val files = c.files("pic")
            if (files.size > MAX_PICS) fail("图片最多只能上传${MAX_PICS}张")
            files.forEach { archive.pics.add(Pic(c.state.nextId("archivePic"), c.state.saveFile(it))) }
            store(c).archives[archive.id] = archive
            reply("添加成功", linkedMapOf(
                "mom_id" to user.id, "id" to archive.id, "title" to archive.title, "datetime" to archive.datetime,
                "describe" to archive.describe, "updated_at" to archive.updatedAt, "created_at" to archive.createdAt
            ))
        }
        r.post("archives/update") { c ->
            val archive = own(c)
            val deleted = c.list("deletePic").map { it.trim() }.toSet()
            val files = c.files("pic")
            val kept = archive.pics.filter { it.id.toString() !in deleted }
            // The limit is checked before anything changes, so 8 kept pictures plus 3 new ones
            // fail and leave the archive as it was.
            if (kept.size + files.size > MAX_PICS) fail("图片最多只能上传${MAX_PICS}张")
            fill(c, archive)
            archive.pics.retainAll(kept.toSet())
            files.forEach { archive.pics.add(Pic(c.state.nextId("archivePic"), c.state.saveFile(it))) }
            archive.updatedAt = now(c)
            reply("修改成功")
        }
        r.post("archives/destroy") { c ->
            store(c).archives.remove(own(c).id)
            reply("删除成功")
        }
    }

    /** Title, date and time (not later than now) and text, as the add screen requires them. */
    private fun fill(c: Call, archive: Archive) {
        val title = c.opt("title").trim().ifEmpty { fail("请输入标题") }
        val datetime = runCatching { LocalDateTime.parse(c.opt("datetime").trim(), TIME) }.getOrNull()
            ?: fail("请选择正确的时间")
        if (datetime.isAfter(LocalDateTime.now(c.state.clock))) fail("时间不能晚于当前时间")
        archive.title = title
        archive.datetime = datetime.format(TIME)
        archive.describe = c.opt("describe").trim().ifEmpty { fail("请输入内容") }
    }

    /** The archive "id" of the logged-in user. */
    private fun own(c: Call): Archive {
        val user = c.user
        val archive = store(c).archives[c.int("id")]
        if (archive == null || archive.userId != user.id) fail("档案不存在")
        return archive
    }

    private fun pics(a: Archive) = a.pics.map { linkedMapOf("id" to it.id, "archive_id" to a.id, "pic" to it.url) }

    private fun now(c: Call): String = LocalDateTime.now(c.state.clock).format(STAMP)

    private fun store(c: Call) = c.state.area<ArchiveStore>()
}

/** The archives of every user, by id. */
class ArchiveStore {
    val archives = LinkedHashMap<Int, Archive>()

    class Archive(val id: Int, val userId: Int, val createdAt: String) {
        var title = ""
        var datetime = ""
        var describe = ""
        var updatedAt = createdAt
        val pics = ArrayList<Pic>()
    }

    class Pic(val id: Int, val url: String)
}
